/*
 * Binds the views of the activity_payment_other layout to typed fields, so callers can reach them
 * without looking each one up. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds all seventeen child views by ID and checks that each one is present before it
 * calls the private constructor; it may also be called directly on a root that was already
 * inflated. Because construction goes only through bind, every public field of a returned instance
 * holds a non-null view from the same tree that getRoot returns. A layout missing any of these IDs
 * makes bind throw rather than return a partial binding.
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

public final class ActivityPaymentOtherBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it is
   * given to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * txtAccBillNo and txtAmount are the only EditText fields here; the other text fields are
   * TextView.
   */
  @NonNull
  public final EditText txtAccBillNo;

  @NonNull
  public final EditText txtAmount;

  @NonNull
  public final TextView txtAppBalance;

  @NonNull
  public final TextView txtAppCommissions;

  /**
   * Private, so bind is the only way in, and bind passes only views it has already checked for
   * null.
   */
  private ActivityPaymentOtherBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnPayNow, @NonNull Button btnRefresh,
      @NonNull RelativeLayout containerAppBalance,
      @NonNull RelativeLayout containerAppCommissions, @NonNull LinearLayout containerBalance,
      @NonNull LinearLayout containerProvider, @NonNull LinearLayout layoutAmount,
      @NonNull LinearLayout layoutMobileNo, @NonNull Spinner spinnerProvider,
      @NonNull TextView textAppBalance, @NonNull TextView textAppCommissions,
      @NonNull TextView textInstitution, @NonNull EditText txtAccBillNo,
      @NonNull EditText txtAmount, @NonNull TextView txtAppBalance,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, which is the view to hand to
    // setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityPaymentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no parent layout params and is left
    // unattached; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned View is the layout's own root and
    // can be passed to bind; a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_payment_other, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding exactly the ID
    // that was not found. Lookups run in field order and stop at the first miss, so only that one
    // is reported even if several are absent.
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

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityPaymentOtherBinding((RelativeLayout) rootView, btnBack, btnPayNow,
          btnRefresh, containerAppBalance, containerAppCommissions, containerBalance,
          containerProvider, layoutAmount, layoutMobileNo, spinnerProvider, textAppBalance,
          textAppCommissions, textInstitution, txtAccBillNo, txtAmount, txtAppBalance,
          txtAppCommissions);
    }
    // Turns the numeric ID into its full resource name, so the message names the view rather than
    // an integer. For example, if the btnRefresh lookup failed, the name has the form
    // package:id/btnRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
