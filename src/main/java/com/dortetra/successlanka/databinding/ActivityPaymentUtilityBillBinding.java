/*
 * Gives typed access to the views of the activity_payment_utility_bill layout, holding nineteen
 * child views plus the root. The inflate overloads inflate the layout without attaching it, add it
 * to the parent if asked, and pass the root to bind. bind resolves every required ID in a fixed
 * order, then builds the binding through the private constructor. If any ID is absent it throws
 * instead, naming that ID.
 */
package com.dortetra.successlanka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortetra.successlanka.R;

/**
 * Built only by bind, either directly or through inflate. The references stay fixed for the
 * object's lifetime.
 */
public final class ActivityPaymentUtilityBillBinding implements ViewBinding {
  /**
   * The private root is returned by getRoot. Its RelativeLayout type matches the cast applied in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public view fields are non-null once constructed. bind never reaches the constructor while
   * any lookup is still null.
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
  public final LinearLayout layoutNo;

  @NonNull
  public final ScrollView scrollviewCommissions;

  @NonNull
  public final Spinner spinnerProvider;

  @NonNull
  public final TextView textAppBalance;

  @NonNull
  public final TextView textAppCommissions;

  @NonNull
  public final TextView textUtilityPayment;

  /**
   * The lookup for this EditText comes before txtAmount's, so if both are missing this one is the
   * ID reported.
   */
  @NonNull
  public final EditText txtAccountNUmber;

  @NonNull
  public final EditText txtAmount;

  @NonNull
  public final TextView txtAppBalance;

  @NonNull
  public final TextView txtAppCommissions;

  @NonNull
  public final TextView txtPaymentCaption;

  /**
   * Arguments arrive in the order bind passes them. Several parameters share a type, so reordering
   * one side alone still compiles but swaps views between fields.
   */
  private ActivityPaymentUtilityBillBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnPayNow, @NonNull Button btnRefresh,
      @NonNull RelativeLayout containerAppBalance, @NonNull RelativeLayout containerAppCommissions,
      @NonNull LinearLayout containerBalance, @NonNull LinearLayout containerProvider,
      @NonNull LinearLayout layoutAmount, @NonNull LinearLayout layoutNo,
      @NonNull ScrollView scrollviewCommissions, @NonNull Spinner spinnerProvider,
      @NonNull TextView textAppBalance, @NonNull TextView textAppCommissions,
      @NonNull TextView textUtilityPayment, @NonNull EditText txtAccountNUmber,
      @NonNull EditText txtAmount, @NonNull TextView txtAppBalance,
      @NonNull TextView txtAppCommissions, @NonNull TextView txtPaymentCaption) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPayNow = btnPayNow;
    this.btnRefresh = btnRefresh;
    this.containerAppBalance = containerAppBalance;
    this.containerAppCommissions = containerAppCommissions;
    this.containerBalance = containerBalance;
    this.containerProvider = containerProvider;
    this.layoutAmount = layoutAmount;
    this.layoutNo = layoutNo;
    this.scrollviewCommissions = scrollviewCommissions;
    this.spinnerProvider = spinnerProvider;
    this.textAppBalance = textAppBalance;
    this.textAppCommissions = textAppCommissions;
    this.textUtilityPayment = textUtilityPayment;
    this.txtAccountNUmber = txtAccountNUmber;
    this.txtAmount = txtAmount;
    this.txtAppBalance = txtAppBalance;
    this.txtAppCommissions = txtAppCommissions;
    this.txtPaymentCaption = txtPaymentCaption;
  }

  /**
   * A covariant override of ViewBinding.getRoot that returns the root as a RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and attachToParent false, which leaves
   * the root unattached.
   */
  @NonNull
  public static ActivityPaymentUtilityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentUtilityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is what bind expects.
    // A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_payment_utility_bill, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is this layout's RelativeLayout. Callers holding only an already
   * inflated view can use it without inflate.
   */
  @NonNull
  public static ActivityPaymentUtilityBillBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Every lookup records its ID in id before searching. Breaking out therefore leaves id
    // pointing at the failed view for the error path below.
    missingId: {
      id = R.id.btnBack;
      // The generic lookup is cast to the declared local type. An ID bound to a different widget
      // class fails with a ClassCastException rather than a null.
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

      id = R.id.layout_no;
      LinearLayout layoutNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNo == null) {
        break missingId;
      }

      id = R.id.scrollview_commissions;
      ScrollView scrollviewCommissions = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewCommissions == null) {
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

      id = R.id.text_utility_payment;
      TextView textUtilityPayment = ViewBindings.findChildViewById(rootView, id);
      if (textUtilityPayment == null) {
        break missingId;
      }

      id = R.id.txtAccountNUmber;
      EditText txtAccountNUmber = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNUmber == null) {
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

      id = R.id.txt_payment_caption;
      TextView txtPaymentCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentCaption == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast then requires the root itself to
      // be a RelativeLayout.
      return new ActivityPaymentUtilityBillBinding((RelativeLayout) rootView, btnBack, btnPayNow,
          btnRefresh, containerAppBalance, containerAppCommissions, containerBalance,
          containerProvider, layoutAmount, layoutNo, scrollviewCommissions, spinnerProvider,
          textAppBalance, textAppCommissions, textUtilityPayment, txtAccountNUmber, txtAmount,
          txtAppBalance, txtAppCommissions, txtPaymentCaption);
    }
    // For example, if every view up to spinnerProvider resolves but text_app_balance does not, id
    // is R.id.text_app_balance and getResourceName yields its package:id/text_app_balance name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent ID appears in the message, since the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
