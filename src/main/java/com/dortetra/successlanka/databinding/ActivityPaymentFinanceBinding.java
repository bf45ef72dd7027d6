/*
 * Wraps the activity_payment_finance layout in an object whose final fields point at its
 * RelativeLayout root and seventeen children found by id. Both inflate overloads end in bind, and
 * bind can also be called on a root inflated elsewhere. bind fetches each child in a fixed order
 * and builds the object only when every one is found. Otherwise it throws, naming the first id
 * that was not found, so a returned binding never holds a null view. The fields are assigned once,
 * in the private constructor, and only bind calls that constructor.
 */
package com.dortetra.successlanka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortetra.successlanka.R;

public final class ActivityPaymentFinanceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it was given to RelativeLayout, so a root of any
   * other type fails there with a ClassCastException before this field is ever set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled from a lookup that bind has already checked for null, so
   * callers can use these fields without null checks.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final RelativeLayout containerAppBalance;

  @NonNull
  public final RelativeLayout containerAppCommissions;

  @NonNull
  public final LinearLayout containerBalance;

  @NonNull
  public final LinearLayout containerProvider;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutMobileNo;

  @NonNull
  public final Spinner spinnerProvider;

  @NonNull
  public final TextView textAppBalance;

  @NonNull
  public final TextView textAppCommissions;

  @NonNull
  public final TextView textInstitution;

  @NonNull
  public final EditText txtAccBillNo;

  @NonNull
  public final EditText txtAmount;

  @NonNull
  public final TextView txtAppBalance;

  @NonNull
  public final TextView txtAppCommissions;

  /**
   * Private, so instances come only from bind after every argument has been found. Each argument
   * is stored in the field of the same name.
   */
  private ActivityPaymentFinanceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnPayNow, @NonNull Button btnRefresh,
      @NonNull RelativeLayout containerAppBalance, @NonNull RelativeLayout containerAppCommissions,
      @NonNull LinearLayout containerBalance, @NonNull LinearLayout containerProvider,
      @NonNull LinearLayout layoutAmount, @NonNull LinearLayout layoutMobileNo,
      @NonNull Spinner spinnerProvider, @NonNull TextView textAppBalance,
      @NonNull TextView textAppCommissions, @NonNull TextView textInstitution,
      @NonNull EditText txtAccBillNo, @NonNull EditText txtAmount, @NonNull TextView txtAppBalance,
      @NonNull TextView txtAppCommissions) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPayNow = btnPayNow;
    this.btnRefresh = btnRefresh;
    this.containerAppBalance = containerAppBalance;
    this.containerAppCommissions = containerAppCommissions;
    this.containerBalance = containerBalance;
    this.containerProvider = containerProvider;
    this.layoutAmount = layoutAmount;
    this.layoutMobileNo = layoutMobileNo;
    this.spinnerProvider = spinnerProvider;
    this.textAppBalance = textAppBalance;
    this.textAppCommissions = textAppCommissions;
    this.textInstitution = textInstitution;
    this.txtAccBillNo = txtAccBillNo;
    this.txtAmount = txtAmount;
    this.txtAppBalance = txtAppBalance;
    this.txtAppCommissions = txtAppCommissions;
  }

  /**
   * Declared with the narrower RelativeLayout return type, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent ViewGroup, the inflater has nothing
   * to build LayoutParams from for the root's layout_* attributes.
   */
  @NonNull
  public static ActivityPaymentFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static ActivityPaymentFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs.
    // With true it would return parent instead. parent is still passed so the inflater can build
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_payment_finance, parent, false);
    if (attachToParent) {
      // Adding the view by hand gives the same attached tree while root still refers to the layout
      // itself.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first null. When several views are absent, one
   * call therefore reports only the earliest of them.
   */
  @NonNull
  public static ActivityPaymentFinanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the constructor call and lands on the error code after
    // the block. The return at its end is the only normal exit.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPayNow;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.container_app_balance;
      RelativeLayout containerAppBalance = ViewBindings.findChildViewById(rootView, id);
      if (containerAppBalance == null) {
        break missingId;
      }

      id = R.id.container_app_commissions;
      RelativeLayout containerAppCommissions = ViewBindings.findChildViewById(rootView, id);
      if (containerAppCommissions == null) {
        break missingId;
      }

      id = R.id.container_balance;
      LinearLayout containerBalance = ViewBindings.findChildViewById(rootView, id);
      if (containerBalance == null) {
        break missingId;
      }

      id = R.id.container_provider;
      LinearLayout containerProvider = ViewBindings.findChildViewById(rootView, id);
      if (containerProvider == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      LinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layout_mobile_no;
      LinearLayout layoutMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileNo == null) {
        break missingId;
      }

      id = R.id.spinnerProvider;
      Spinner spinnerProvider = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProvider == null) {
        break missingId;
      }

      id = R.id.text_app_balance;
      TextView textAppBalance = ViewBindings.findChildViewById(rootView, id);
      if (textAppBalance == null) {
        break missingId;
      }

      id = R.id.text_app_commissions;
      TextView textAppCommissions = ViewBindings.findChildViewById(rootView, id);
      if (textAppCommissions == null) {
        break missingId;
      }

      id = R.id.text_institution;
      TextView textInstitution = ViewBindings.findChildViewById(rootView, id);
      if (textInstitution == null) {
        break missingId;
      }

      id = R.id.txtAccBillNo;
      EditText txtAccBillNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAccBillNo == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      EditText txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAppBalance;
      TextView txtAppBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtAppBalance == null) {
        break missingId;
      }

      id = R.id.txtAppCommissions;
      TextView txtAppCommissions = ViewBindings.findChildViewById(rootView, id);
      if (txtAppCommissions == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast still throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ActivityPaymentFinanceBinding((RelativeLayout) rootView, btnBack, btnPayNow,
          btnRefresh, containerAppBalance, containerAppCommissions, containerBalance,
          containerProvider, layoutAmount, layoutMobileNo, spinnerProvider, textAppBalance,
          textAppCommissions, textInstitution, txtAccBillNo, txtAmount, txtAppBalance,
          txtAppCommissions);
    }
    // id still holds the constant from the lookup that broke out. getResourceName gives the
    // package:type/entry form. For example, if btnBack is present but btnPayNow and txtAmount are
    // both absent, the break at btnPayNow fires first, and the message ends in id/btnPayNow.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the readable resource name rather than the raw integer id, so the absent
    // view can be identified from the exception alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
