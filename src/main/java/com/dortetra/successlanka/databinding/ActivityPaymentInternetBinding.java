/*
 * Holds a typed reference to each of the 28 id-bearing views that the payment screen's code uses,
 * plus the root, so an activity can reach them without repeated lookups. A caller either calls
 * inflate, which builds the tree from R.layout.activity_payment_internet and passes its root to
 * bind, or calls bind on a tree it already has. bind finds each child in a fixed order and stops
 * at the first one it cannot find. When all are found, it hands them to the private constructor.
 * Every field is final and set once, so an instance never points at a different view later.
 */
package com.dortetra.successlanka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityPaymentInternetBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. Unlike the public fields, it is not looked up
   * by id: it is the view handed to bind, cast to RelativeLayout.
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
  public final LinearLayout containerCommissions1;

  @NonNull
  public final LinearLayout containerProvider;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutNo;

  @NonNull
  public final ImageView overlayDialogPostPaid;

  @NonNull
  public final ImageView overlayDialogPrepaid;

  @NonNull
  public final ImageView overlaySLT;

  @NonNull
  public final ScrollView scrollviewCommissions;

  @NonNull
  public final Spinner spinnerProvider;

  @NonNull
  public final TextView textAppBalance;

  @NonNull
  public final TextView textAppCommissions;

  @NonNull
  public final TextView textInternetPayments;

  @NonNull
  public final TextView textPostpaid;

  @NonNull
  public final TextView textPrepaid;

  @NonNull
  public final EditText txtAmount;

  @NonNull
  public final TextView txtAppBalance;

  @NonNull
  public final TextView txtAppCommissions;

  @NonNull
  public final TextView txtCommissionCaption;

  @NonNull
  public final TextView txtDialogPostpaidCommission;

  @NonNull
  public final TextView txtDialogPrepaidCommission;

  /**
   * The odd capitalisation matches the layout id R.id.txtNUmber that bind reads it from. Renaming
   * either side alone breaks the lookup or the code that uses this field.
   */
  @NonNull
  public final EditText txtNUmber;

  @NonNull
  public final TextView txtSLTCommission;

  /**
   * Private, so instances come only from bind, which has already checked every child for null. The
   * constructor does no checks of its own and trusts that guarantee.
   */
  private ActivityPaymentInternetBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnPayNow, @NonNull Button btnRefresh,
      @NonNull RelativeLayout containerAppBalance,
      @NonNull RelativeLayout containerAppCommissions, @NonNull LinearLayout containerBalance,
      @NonNull LinearLayout containerCommissions1, @NonNull LinearLayout containerProvider,
      @NonNull LinearLayout layoutAmount, @NonNull LinearLayout layoutNo,
      @NonNull ImageView overlayDialogPostPaid, @NonNull ImageView overlayDialogPrepaid,
      @NonNull ImageView overlaySLT, @NonNull ScrollView scrollviewCommissions,
      @NonNull Spinner spinnerProvider, @NonNull TextView textAppBalance,
      @NonNull TextView textAppCommissions, @NonNull TextView textInternetPayments,
      @NonNull TextView textPostpaid, @NonNull TextView textPrepaid, @NonNull EditText txtAmount,
      @NonNull TextView txtAppBalance, @NonNull TextView txtAppCommissions,
      @NonNull TextView txtCommissionCaption, @NonNull TextView txtDialogPostpaidCommission,
      @NonNull TextView txtDialogPrepaidCommission, @NonNull EditText txtNUmber,
      @NonNull TextView txtSLTCommission) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPayNow = btnPayNow;
    this.btnRefresh = btnRefresh;
    this.containerAppBalance = containerAppBalance;
    this.containerAppCommissions = containerAppCommissions;
    this.containerBalance = containerBalance;
    this.containerCommissions1 = containerCommissions1;
    this.containerProvider = containerProvider;
    this.layoutAmount = layoutAmount;
    this.layoutNo = layoutNo;
    this.overlayDialogPostPaid = overlayDialogPostPaid;
    this.overlayDialogPrepaid = overlayDialogPrepaid;
    this.overlaySLT = overlaySLT;
    this.scrollviewCommissions = scrollviewCommissions;
    this.spinnerProvider = spinnerProvider;
    this.textAppBalance = textAppBalance;
    this.textAppCommissions = textAppCommissions;
    this.textInternetPayments = textInternetPayments;
    this.textPostpaid = textPostpaid;
    this.textPrepaid = textPrepaid;
    this.txtAmount = txtAmount;
    this.txtAppBalance = txtAppBalance;
    this.txtAppCommissions = txtAppCommissions;
    this.txtCommissionCaption = txtCommissionCaption;
    this.txtDialogPostpaidCommission = txtDialogPostpaidCommission;
    this.txtDialogPrepaidCommission = txtDialogPrepaidCommission;
    this.txtNUmber = txtNUmber;
    this.txtSLTCommission = txtSLTCommission;
  }

  /**
   * Returns the same RelativeLayout on every call. Its static type is RelativeLayout rather than
   * View because bind casts the root to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Because no parent is given, the layout parameters
   * declared on the layout's root element are not resolved against any container.
   */
  @NonNull
  public static ActivityPaymentInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when the caller asks to attach. With true, LayoutInflater
    // would return the parent instead of the inflated root, and bind would then search the wrong
    // tree. The parent is still passed so the root gets layout parameters that suit it.
    View root = inflater.inflate(R.layout.activity_payment_internet, parent, false);
    // Attaching needs a non-null parent. If attachToParent is true and parent is null, addView
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind search only inside root. So it does not matter whether root has just
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on a tree from inflate or on one the caller built elsewhere.
   * ViewBindings.findChildViewById searches the views below rootView and returns null when the id
   * is absent. Any child that is missing or filtered out of a layout variant therefore ends the
   * binding with an exception instead of a partly filled object.
   */
  @NonNull
  public static ActivityPaymentInternetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the throw,
    // keeping in id the one that failed.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, if both btnRefresh and txtAmount are absent, only btnRefresh is named, because
      // its lookup comes first and the rest never run.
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

      id = R.id.container_commissions_1;
      LinearLayout containerCommissions1 = ViewBindings.findChildViewById(rootView, id);
      if (containerCommissions1 == null) {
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

      id = R.id.overlayDialogPostPaid;
      ImageView overlayDialogPostPaid = ViewBindings.findChildViewById(rootView, id);
      if (overlayDialogPostPaid == null) {
        break missingId;
      }

      id = R.id.overlayDialogPrepaid;
      ImageView overlayDialogPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (overlayDialogPrepaid == null) {
        break missingId;
      }

      id = R.id.overlaySLT;
      ImageView overlaySLT = ViewBindings.findChildViewById(rootView, id);
      if (overlaySLT == null) {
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

      id = R.id.text_internet_payments;
      TextView textInternetPayments = ViewBindings.findChildViewById(rootView, id);
      if (textInternetPayments == null) {
        break missingId;
      }

      id = R.id.text_postpaid;
      TextView textPostpaid = ViewBindings.findChildViewById(rootView, id);
      if (textPostpaid == null) {
        break missingId;
      }

      id = R.id.text_prepaid;
      TextView textPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (textPrepaid == null) {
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

      id = R.id.txt_commission_caption;
      TextView txtCommissionCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtCommissionCaption == null) {
        break missingId;
      }

      id = R.id.txtDialogPostpaidCommission;
      TextView txtDialogPostpaidCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogPostpaidCommission == null) {
        break missingId;
      }

      id = R.id.txtDialogPrepaidCommission;
      TextView txtDialogPrepaidCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogPrepaidCommission == null) {
        break missingId;
      }

      id = R.id.txtNUmber;
      EditText txtNUmber = ViewBindings.findChildViewById(rootView, id);
      if (txtNUmber == null) {
        break missingId;
      }

      id = R.id.txtSLTCommission;
      TextView txtSLTCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtSLTCommission == null) {
        break missingId;
      }

      // This is reached only after all 28 lookups succeed. The cast is checked only now, so a root
      // that is not a RelativeLayout throws ClassCastException here instead of the missing-view
      // exception.
      return new ActivityPaymentInternetBinding((RelativeLayout) rootView, btnBack, btnPayNow,
          btnRefresh, containerAppBalance, containerAppCommissions, containerBalance,
          containerCommissions1, containerProvider, layoutAmount, layoutNo, overlayDialogPostPaid,
          overlayDialogPrepaid, overlaySLT, scrollviewCommissions, spinnerProvider, textAppBalance,
          textAppCommissions, textInternetPayments, textPostpaid, textPrepaid, txtAmount,
          txtAppBalance, txtAppCommissions, txtCommissionCaption, txtDialogPostpaidCommission,
          txtDialogPrepaidCommission, txtNUmber, txtSLTCommission);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // btnBack is found but btnPayNow is not, id still holds R.id.btnPayNow and the message ends
    // with the package name followed by :id/btnPayNow.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a binding
    // with an absent view. Only the first missing view is named, because later lookups were
    // skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
