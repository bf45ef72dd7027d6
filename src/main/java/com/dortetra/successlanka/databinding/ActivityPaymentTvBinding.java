/*
 * Wraps the views of the activity_payment_tv layout in one object so callers get typed references
 * without repeated lookups. The inflate methods build the layout and hand its root to bind, and
 * bind can also be called on a view tree that already exists. bind looks up each required child by
 * ID, in field order, and passes the results to the private constructor. The object is built only
 * when every lookup succeeds. Otherwise bind throws, naming the first ID it could not find. After
 * construction the binding only hands back the references it holds.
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

/**
 * The constructor is private, so instances come only from bind, whether called directly or through
 * inflate. Every reference is final and set once, so the binding never changes what it points to.
 */
public final class ActivityPaymentTvBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed only through getRoot. It is typed RelativeLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is guaranteed non-null once the object exists, because bind stops
   * before construction if any lookup returns null.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnRecharge;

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

  /**
   * The two overlay fields are ImageViews. A layout that declares these IDs with another widget
   * type would fail at the typed assignment in bind, not here.
   */
  @NonNull
  public final ImageView overlayDialogPostPaid;

  @NonNull
  public final ImageView overlayDialogPrepaid;

  @NonNull
  public final ScrollView scrollviewCommissions;

  @NonNull
  public final Spinner spinnerProvider;

  @NonNull
  public final TextView textAppBalance;

  @NonNull
  public final TextView textAppCommissions;

  @NonNull
  public final TextView textPostpaid;

  @NonNull
  public final TextView textPrepaid;

  @NonNull
  public final TextView textTvPayments;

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
   * This field is filled by the last lookup in bind, so it is the last ID that can ever be
   * reported as missing.
   */
  @NonNull
  public final EditText txtNUmber;

  /**
   * The parameter order must match the argument order in bind's return statement. Because many
   * arguments share a type, swapping two would compile and silently bind the wrong view. Adding a
   * view means adding a field, a parameter, an assignment and a lookup.
   */
  private ActivityPaymentTvBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnRecharge, @NonNull Button btnRefresh,
      @NonNull RelativeLayout containerAppBalance, @NonNull RelativeLayout containerAppCommissions,
      @NonNull LinearLayout containerBalance, @NonNull LinearLayout containerCommissions1,
      @NonNull LinearLayout containerProvider, @NonNull LinearLayout layoutAmount,
      @NonNull LinearLayout layoutNo, @NonNull ImageView overlayDialogPostPaid,
      @NonNull ImageView overlayDialogPrepaid, @NonNull ScrollView scrollviewCommissions,
      @NonNull Spinner spinnerProvider, @NonNull TextView textAppBalance,
      @NonNull TextView textAppCommissions, @NonNull TextView textPostpaid,
      @NonNull TextView textPrepaid, @NonNull TextView textTvPayments, @NonNull EditText txtAmount,
      @NonNull TextView txtAppBalance, @NonNull TextView txtAppCommissions,
      @NonNull TextView txtCommissionCaption, @NonNull TextView txtDialogPostpaidCommission,
      @NonNull TextView txtDialogPrepaidCommission, @NonNull EditText txtNUmber) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRecharge = btnRecharge;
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
    this.scrollviewCommissions = scrollviewCommissions;
    this.spinnerProvider = spinnerProvider;
    this.textAppBalance = textAppBalance;
    this.textAppCommissions = textAppCommissions;
    this.textPostpaid = textPostpaid;
    this.textPrepaid = textPrepaid;
    this.textTvPayments = textTvPayments;
    this.txtAmount = txtAmount;
    this.txtAppBalance = txtAppBalance;
    this.txtAppCommissions = txtAppCommissions;
    this.txtCommissionCaption = txtCommissionCaption;
    this.txtDialogPostpaidCommission = txtDialogPostpaidCommission;
    this.txtDialogPrepaidCommission = txtDialogPrepaidCommission;
    this.txtNUmber = txtNUmber;
  }

  /**
   * This overrides ViewBinding.getRoot with a narrower return type, so callers get a
   * RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment. The returned root is detached, ready for a call such as
   * setContentView(getRoot()).
   */
  @NonNull
  public static ActivityPaymentTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. When a parent is given it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_payment_tv, parent, false);
    // Attaching happens by hand after inflation. A true attachToParent therefore needs a non-null
    // parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a RelativeLayout holding all the listed IDs. If it
   * is the parent it was added to, the lookups and the final cast do not line up.
   */
  @NonNull
  public static ActivityPaymentTvBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // id is assigned before every lookup, so a break leaves it holding exactly the ID that failed.
    // The success path returns inside the block, so the code after it runs only on a break.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById is generic. The declared local type decides the cast, so each ID must
      // map to a view of that class in the layout.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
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

      id = R.id.text_tv_payments;
      TextView textTvPayments = ViewBindings.findChildViewById(rootView, id);
      if (textTvPayments == null) {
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

      // A root that is not a RelativeLayout throws ClassCastException here, after all lookups have
      // passed.
      return new ActivityPaymentTvBinding((RelativeLayout) rootView, btnBack, btnRecharge,
          btnRefresh, containerAppBalance, containerAppCommissions, containerBalance,
          containerCommissions1, containerProvider, layoutAmount, layoutNo, overlayDialogPostPaid,
          overlayDialogPrepaid, scrollviewCommissions, spinnerProvider, textAppBalance,
          textAppCommissions, textPostpaid, textPrepaid, textTvPayments, txtAmount, txtAppBalance,
          txtAppCommissions, txtCommissionCaption, txtDialogPostpaidCommission,
          txtDialogPrepaidCommission, txtNUmber);
    }
    // Turns the numeric ID into its package:type/entry name. For example, if btnBack and
    // btnRecharge resolve but btnRefresh does not, id still holds R.id.btnRefresh and the message
    // ends with a name like package:id/btnRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the search stops at the first gap, only one missing ID is reported even if several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
