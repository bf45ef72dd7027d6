/*
 * Gives typed access to the views that the activity_payment_services layout must contain, on the
 * same pattern as the prepaid binding. inflate builds the tree and passes its root to bind. bind
 * looks up each of 17 required children by id, throws on the first one missing, and hands the rest
 * to the private constructor. Unlike the prepaid screen it has no provider overlays or commission
 * rows. Its two editable fields are an account or bill number and an amount.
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

/**
 * Every field is final and non-null once constructed, and getRoot exposes the RelativeLayout root
 * that bind received.
 */
public final class ActivityPaymentServicesBinding implements ViewBinding {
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
  public final TextView textServices;

  /**
   * An EditText, like txtAmount, so its current contents come from getText rather than being fixed
   * display text.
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
   * Private so that only bind, after confirming each view exists, can create an instance; the
   * constructor itself stores the references without checks.
   */
  private ActivityPaymentServicesBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnPayNow, @NonNull Button btnRefresh,
      @NonNull RelativeLayout containerAppBalance, @NonNull RelativeLayout containerAppCommissions,
      @NonNull LinearLayout containerBalance, @NonNull LinearLayout containerProvider,
      @NonNull LinearLayout layoutAmount, @NonNull LinearLayout layoutMobileNo,
      @NonNull Spinner spinnerProvider, @NonNull TextView textAppBalance,
      @NonNull TextView textAppCommissions, @NonNull TextView textServices,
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
    this.textServices = textServices;
    this.txtAccBillNo = txtAccBillNo;
    this.txtAmount = txtAmount;
    this.txtAppBalance = txtAppBalance;
    this.txtAppCommissions = txtAppCommissions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach, returning a detached root.
   */
  @NonNull
  public static ActivityPaymentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own top view rather than
    // parent; when attaching is requested the add happens explicitly below, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_payment_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the top of a tree built from this layout, whose root is a
   * RelativeLayout.
   */
  @NonNull
  public static ActivityPaymentServicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the exception below; falling through to the
    // return means every required view was found.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.btnBack;
      // Searches only beneath rootView and yields null when no descendant has the id or when
      // rootView is not a ViewGroup.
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

      id = R.id.text_services;
      TextView textServices = ViewBindings.findChildViewById(rootView, id);
      if (textServices == null) {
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

      // The RelativeLayout cast throws ClassCastException if the root has another type, even when
      // all children were found.
      return new ActivityPaymentServicesBinding((RelativeLayout) rootView, btnBack, btnPayNow,
          btnRefresh, containerAppBalance, containerAppCommissions, containerBalance,
          containerProvider, layoutAmount, layoutMobileNo, spinnerProvider, textAppBalance,
          textAppCommissions, textServices, txtAccBillNo, txtAmount, txtAppBalance,
          txtAppCommissions);
    }
    // Example: if txtAccBillNo is absent, the lookups before it succeed, id stays at
    // R.id.txtAccBillNo, and the message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
