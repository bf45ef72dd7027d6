/*
 * Holds typed references to the activity_payment_insurance layout: a RelativeLayout root and
 * thirty-three children found by id. Among them are six overlay ImageView fields, six TextView
 * fields whose names end in Commission, a commission caption, a scroll view and two numbered
 * commission containers. The inflate overloads turn the layout resource into a view tree and pass
 * its root to bind, and bind also accepts a root inflated elsewhere. bind resolves the ids one at
 * a time in a fixed order. It either constructs the binding with all of them or throws, naming the
 * first id it could not find. No field is reassigned after construction.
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

public final class ActivityPaymentInsuranceBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same view that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and is filled from a lookup that bind has already checked for null,
   * so a binding never exposes a null view.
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

  /**
   * Two distinct LinearLayout children, bound from container_commissions_1 and
   * container_commissions_2. bind checks _1 first, so if both are absent the error names _1.
   */
  @NonNull
  public final LinearLayout containerCommissions1;

  @NonNull
  public final LinearLayout containerCommissions2;

  @NonNull
  public final LinearLayout containerProvider;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutMobileNo;

  /**
   * First of six overlay ImageView fields. bind requires every one of them, so a layout that drops
   * any overlay fails at bind, not later when the field is used.
   */
  @NonNull
  public final ImageView overlayAIA;

  @NonNull
  public final ImageView overlayCeylinco;

  @NonNull
  public final ImageView overlayJanashakthi;

  @NonNull
  public final ImageView overlayLOLC;

  @NonNull
  public final ImageView overlaySLIC;

  @NonNull
  public final ImageView overlayUnion;

  @NonNull
  public final ScrollView scrollviewCommissions;

  @NonNull
  public final Spinner spinnerProvider;

  @NonNull
  public final TextView textAppBalance;

  @NonNull
  public final TextView textAppCommissions;

  @NonNull
  public final TextView textInsurance;

  /**
   * First of six TextView fields whose names end in Commission. Like the overlays, all six are
   * mandatory. Their ids are camelCase, while the caption's id is txt_commission_caption.
   */
  @NonNull
  public final TextView txtAIACommission;

  @NonNull
  public final EditText txtAmount;

  @NonNull
  public final TextView txtAppBalance;

  @NonNull
  public final TextView txtAppCommissions;

  @NonNull
  public final TextView txtCeylincoCommission;

  @NonNull
  public final TextView txtCommissionCaption;

  @NonNull
  public final TextView txtJanashakthiCommission;

  @NonNull
  public final TextView txtLOLCCommission;

  /**
   * One of the two EditText fields, the other being txtAmount. In the finance binding, the second
   * EditText is txtAccBillNo instead.
   */
  @NonNull
  public final EditText txtPolicyNo;

  @NonNull
  public final TextView txtSriLankaCommission;

  @NonNull
  public final TextView txtUnionCommission;

  /**
   * Private: only bind calls it, after every argument has been found. Each argument is stored in
   * the field of the same name.
   */
  private ActivityPaymentInsuranceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnPayNow, @NonNull Button btnRefresh,
      @NonNull RelativeLayout containerAppBalance, @NonNull RelativeLayout containerAppCommissions,
      @NonNull LinearLayout containerBalance, @NonNull LinearLayout containerCommissions1,
      @NonNull LinearLayout containerCommissions2, @NonNull LinearLayout containerProvider,
      @NonNull LinearLayout layoutAmount, @NonNull LinearLayout layoutMobileNo,
      @NonNull ImageView overlayAIA, @NonNull ImageView overlayCeylinco,
      @NonNull ImageView overlayJanashakthi, @NonNull ImageView overlayLOLC,
      @NonNull ImageView overlaySLIC, @NonNull ImageView overlayUnion,
      @NonNull ScrollView scrollviewCommissions, @NonNull Spinner spinnerProvider,
      @NonNull TextView textAppBalance, @NonNull TextView textAppCommissions,
      @NonNull TextView textInsurance, @NonNull TextView txtAIACommission,
      @NonNull EditText txtAmount, @NonNull TextView txtAppBalance,
      @NonNull TextView txtAppCommissions, @NonNull TextView txtCeylincoCommission,
      @NonNull TextView txtCommissionCaption, @NonNull TextView txtJanashakthiCommission,
      @NonNull TextView txtLOLCCommission, @NonNull EditText txtPolicyNo,
      @NonNull TextView txtSriLankaCommission, @NonNull TextView txtUnionCommission) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPayNow = btnPayNow;
    this.btnRefresh = btnRefresh;
    this.containerAppBalance = containerAppBalance;
    this.containerAppCommissions = containerAppCommissions;
    this.containerBalance = containerBalance;
    this.containerCommissions1 = containerCommissions1;
    this.containerCommissions2 = containerCommissions2;
    this.containerProvider = containerProvider;
    this.layoutAmount = layoutAmount;
    this.layoutMobileNo = layoutMobileNo;
    this.overlayAIA = overlayAIA;
    this.overlayCeylinco = overlayCeylinco;
    this.overlayJanashakthi = overlayJanashakthi;
    this.overlayLOLC = overlayLOLC;
    this.overlaySLIC = overlaySLIC;
    this.overlayUnion = overlayUnion;
    this.scrollviewCommissions = scrollviewCommissions;
    this.spinnerProvider = spinnerProvider;
    this.textAppBalance = textAppBalance;
    this.textAppCommissions = textAppCommissions;
    this.textInsurance = textInsurance;
    this.txtAIACommission = txtAIACommission;
    this.txtAmount = txtAmount;
    this.txtAppBalance = txtAppBalance;
    this.txtAppCommissions = txtAppCommissions;
    this.txtCeylincoCommission = txtCeylincoCommission;
    this.txtCommissionCaption = txtCommissionCaption;
    this.txtJanashakthiCommission = txtJanashakthiCommission;
    this.txtLOLCCommission = txtLOLCCommission;
    this.txtPolicyNo = txtPolicyNo;
    this.txtSriLankaCommission = txtSriLankaCommission;
    this.txtUnionCommission = txtUnionCommission;
  }

  /**
   * Returns the RelativeLayout type rather than plain View, so RelativeLayout methods can be used
   * on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The root's layout_* attributes then have no
   * parent ViewGroup from which LayoutParams could be built.
   */
  @NonNull
  public static ActivityPaymentInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls addView on
   * it.
   */
  @NonNull
  public static ActivityPaymentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind must
    // receive. With true, inflate would return parent instead, and bind would then cast parent to
    // RelativeLayout and search below it.
    View root = inflater.inflate(R.layout.activity_payment_insurance, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same attached tree while root still points at the layout
      // itself.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All thirty-three ids must be found under rootView. Lookups stop at the first null, so one call
   * reports at most one missing view even when several are absent.
   */
  @NonNull
  public static ActivityPaymentInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the constructor call and lands on the error code after
    // it, with id left at the failed lookup.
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

      // container_commissions_1 is checked before container_commissions_2. If both are absent the
      // error names _1, and once the _1 view is restored the next run names _2.
      id = R.id.container_commissions_1;
      LinearLayout containerCommissions1 = ViewBindings.findChildViewById(rootView, id);
      if (containerCommissions1 == null) {
        break missingId;
      }

      id = R.id.container_commissions_2;
      LinearLayout containerCommissions2 = ViewBindings.findChildViewById(rootView, id);
      if (containerCommissions2 == null) {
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

      // The six overlay lookups run back to back. A layout without any overlay views fails at the
      // first of them, and the error names that first overlay id.
      id = R.id.overlayAIA;
      ImageView overlayAIA = ViewBindings.findChildViewById(rootView, id);
      if (overlayAIA == null) {
        break missingId;
      }

      id = R.id.overlayCeylinco;
      ImageView overlayCeylinco = ViewBindings.findChildViewById(rootView, id);
      if (overlayCeylinco == null) {
        break missingId;
      }

      id = R.id.overlayJanashakthi;
      ImageView overlayJanashakthi = ViewBindings.findChildViewById(rootView, id);
      if (overlayJanashakthi == null) {
        break missingId;
      }

      id = R.id.overlayLOLC;
      ImageView overlayLOLC = ViewBindings.findChildViewById(rootView, id);
      if (overlayLOLC == null) {
        break missingId;
      }

      id = R.id.overlaySLIC;
      ImageView overlaySLIC = ViewBindings.findChildViewById(rootView, id);
      if (overlaySLIC == null) {
        break missingId;
      }

      id = R.id.overlayUnion;
      ImageView overlayUnion = ViewBindings.findChildViewById(rootView, id);
      if (overlayUnion == null) {
        break missingId;
      }

      id = R.id.scrollview_commissions;
      // findChildViewById is generic, so its result is cast when it is assigned here. If the view
      // carrying scrollview_commissions is not a ScrollView or a subclass, a ClassCastException is
      // thrown at this line rather than the missing-view error.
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

      id = R.id.text_insurance;
      TextView textInsurance = ViewBindings.findChildViewById(rootView, id);
      if (textInsurance == null) {
        break missingId;
      }

      id = R.id.txtAIACommission;
      TextView txtAIACommission = ViewBindings.findChildViewById(rootView, id);
      if (txtAIACommission == null) {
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

      id = R.id.txtCeylincoCommission;
      TextView txtCeylincoCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtCeylincoCommission == null) {
        break missingId;
      }

      // This id is snake_case while its field is camelCase. The R.id constant follows the id
      // written in the layout, so renaming the layout id alone stops this line from compiling.
      id = R.id.txt_commission_caption;
      TextView txtCommissionCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtCommissionCaption == null) {
        break missingId;
      }

      id = R.id.txtJanashakthiCommission;
      TextView txtJanashakthiCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtJanashakthiCommission == null) {
        break missingId;
      }

      id = R.id.txtLOLCCommission;
      TextView txtLOLCCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtLOLCCommission == null) {
        break missingId;
      }

      id = R.id.txtPolicyNo;
      EditText txtPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyNo == null) {
        break missingId;
      }

      id = R.id.txtSriLankaCommission;
      TextView txtSriLankaCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtSriLankaCommission == null) {
        break missingId;
      }

      id = R.id.txtUnionCommission;
      TextView txtUnionCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtUnionCommission == null) {
        break missingId;
      }

      // Reached only after all thirty-three checks passed. The RelativeLayout cast still throws
      // ClassCastException if rootView is some other type.
      return new ActivityPaymentInsuranceBinding((RelativeLayout) rootView, btnBack, btnPayNow,
          btnRefresh, containerAppBalance, containerAppCommissions, containerBalance,
          containerCommissions1, containerCommissions2, containerProvider, layoutAmount,
          layoutMobileNo, overlayAIA, overlayCeylinco, overlayJanashakthi, overlayLOLC,
          overlaySLIC, overlayUnion, scrollviewCommissions, spinnerProvider, textAppBalance,
          textAppCommissions, textInsurance, txtAIACommission, txtAmount, txtAppBalance,
          txtAppCommissions, txtCeylincoCommission, txtCommissionCaption, txtJanashakthiCommission,
          txtLOLCCommission, txtPolicyNo, txtSriLankaCommission, txtUnionCommission);
    }
    // id holds the constant of the lookup that broke out. For example, if txtPolicyNo is absent
    // but every earlier view is present, getResourceName yields a name ending in id/txtPolicyNo.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding is reported when bind runs, using the readable
    // resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
