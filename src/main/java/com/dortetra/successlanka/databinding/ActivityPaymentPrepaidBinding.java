/*
 * Gives typed access to the views that the activity_payment_prepaid layout must contain, so
 * callers use fields instead of repeated id lookups. An instance can only be made through inflate
 * or bind. inflate builds the view tree from the layout resource and hands its root to bind. bind
 * finds each required child by id and passes them all to the private constructor. Because bind
 * throws when any lookup fails, every field of a returned instance is non-null. The root must be a
 * RelativeLayout, and getRoot returns that same object.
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
 * Implements ViewBinding so that code handling any binding can reach the root through getRoot.
 * Every field is final and assigned once in the constructor, so a binding never changes which
 * views it points to.
 */
public final class ActivityPaymentPrepaidBinding implements ViewBinding {
  /**
   * The top of the bound tree, the very object given to bind; it is private, so getRoot is its
   * only accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout containerCommissions2;

  @NonNull
  public final LinearLayout containerProvider;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutMobileNo;

  /**
   * The first of five provider-named overlay images; each is looked up under its own id in bind,
   * and all five are required.
   */
  @NonNull
  public final ImageView overlayAirtel;

  @NonNull
  public final ImageView overlayDialog;

  @NonNull
  public final ImageView overlayEtisalat;

  @NonNull
  public final ImageView overlayHutch;

  @NonNull
  public final ImageView overlayMobitel;

  @NonNull
  public final ScrollView scrollviewCommissions;

  @NonNull
  public final Spinner spinnerProvider;

  @NonNull
  public final TextView textAppBalance;

  @NonNull
  public final TextView textAppCommissions;

  @NonNull
  public final TextView textReloadPrepaid;

  /**
   * The first of five provider-named commission TextViews, which appear in the list in
   * alphabetical order rather than beside their matching overlay fields.
   */
  @NonNull
  public final TextView txtAirtelCommission;

  /**
   * Declared as EditText rather than TextView, as txtMobileNo is, so both are editable input
   * fields whose current contents come from getText.
   */
  @NonNull
  public final EditText txtAmount;

  @NonNull
  public final TextView txtAppBalance;

  @NonNull
  public final TextView txtAppCommissions;

  @NonNull
  public final TextView txtCommissionCaption;

  @NonNull
  public final TextView txtDialogCommission;

  @NonNull
  public final TextView txtEtisalatCommission;

  @NonNull
  public final TextView txtHutchCommission;

  @NonNull
  public final EditText txtMobileNo;

  @NonNull
  public final TextView txtMobitelCommission;

  /**
   * Private so that instances come only from bind, which has already checked that each view
   * exists; the constructor does no checks of its own and only stores the references in the order
   * given.
   */
  private ActivityPaymentPrepaidBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnRecharge, @NonNull Button btnRefresh,
      @NonNull RelativeLayout containerAppBalance, @NonNull RelativeLayout containerAppCommissions,
      @NonNull LinearLayout containerBalance, @NonNull LinearLayout containerCommissions1,
      @NonNull LinearLayout containerCommissions2, @NonNull LinearLayout containerProvider,
      @NonNull LinearLayout layoutAmount, @NonNull LinearLayout layoutMobileNo,
      @NonNull ImageView overlayAirtel, @NonNull ImageView overlayDialog,
      @NonNull ImageView overlayEtisalat, @NonNull ImageView overlayHutch,
      @NonNull ImageView overlayMobitel, @NonNull ScrollView scrollviewCommissions,
      @NonNull Spinner spinnerProvider, @NonNull TextView textAppBalance,
      @NonNull TextView textAppCommissions, @NonNull TextView textReloadPrepaid,
      @NonNull TextView txtAirtelCommission, @NonNull EditText txtAmount,
      @NonNull TextView txtAppBalance, @NonNull TextView txtAppCommissions,
      @NonNull TextView txtCommissionCaption, @NonNull TextView txtDialogCommission,
      @NonNull TextView txtEtisalatCommission, @NonNull TextView txtHutchCommission,
      @NonNull EditText txtMobileNo, @NonNull TextView txtMobitelCommission) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRecharge = btnRecharge;
    this.btnRefresh = btnRefresh;
    this.containerAppBalance = containerAppBalance;
    this.containerAppCommissions = containerAppCommissions;
    this.containerBalance = containerBalance;
    this.containerCommissions1 = containerCommissions1;
    this.containerCommissions2 = containerCommissions2;
    this.containerProvider = containerProvider;
    this.layoutAmount = layoutAmount;
    this.layoutMobileNo = layoutMobileNo;
    this.overlayAirtel = overlayAirtel;
    this.overlayDialog = overlayDialog;
    this.overlayEtisalat = overlayEtisalat;
    this.overlayHutch = overlayHutch;
    this.overlayMobitel = overlayMobitel;
    this.scrollviewCommissions = scrollviewCommissions;
    this.spinnerProvider = spinnerProvider;
    this.textAppBalance = textAppBalance;
    this.textAppCommissions = textAppCommissions;
    this.textReloadPrepaid = textReloadPrepaid;
    this.txtAirtelCommission = txtAirtelCommission;
    this.txtAmount = txtAmount;
    this.txtAppBalance = txtAppBalance;
    this.txtAppCommissions = txtAppCommissions;
    this.txtCommissionCaption = txtCommissionCaption;
    this.txtDialogCommission = txtDialogCommission;
    this.txtEtisalatCommission = txtEtisalatCommission;
    this.txtHutchCommission = txtHutchCommission;
    this.txtMobileNo = txtMobileNo;
    this.txtMobitelCommission = txtMobitelCommission;
  }

  /**
   * Returns the RelativeLayout passed to bind, typed more narrowly than the View that ViewBinding
   * declares, so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach, so the returned root is
   * detached and free to be added wherever the caller chooses.
   */
  @NonNull
  public static ActivityPaymentPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides whether root is added to parent; parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityPaymentPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so parent only supplies
    // layout params here. With true, inflate would return the parent instead of the layout's own
    // top view, which bind needs as its root.
    View root = inflater.inflate(R.layout.activity_payment_prepaid, parent, false);
    if (attachToParent) {
      // The add is done explicitly after inflating so that root keeps pointing at the layout's top
      // view.
      parent.addView(root);
    }
    // bind only searches beneath root, so whether root was just added to a parent makes no
    // difference to the lookups.
    return bind(root);
  }

  /**
   * Requires rootView to be the top of a tree built from this layout, whether it came from inflate
   * or from elsewhere; otherwise a lookup or the final cast fails.
   */
  @NonNull
  public static ActivityPaymentPrepaidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path that follows it;
    // reaching the return inside means all 31 required child views were found.
    missingId: {
      // id is reassigned before each lookup, so when a break happens it still holds the id that
      // failed, and the message after the block reports that id.
      id = R.id.btnBack;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id or when rootView is not a ViewGroup; the root itself is not matched.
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

      // The overlay lookups follow the layout containers in a fixed order; the first missing view
      // in this sequence is the one reported, even if later ones are missing too.
      id = R.id.overlayAirtel;
      ImageView overlayAirtel = ViewBindings.findChildViewById(rootView, id);
      if (overlayAirtel == null) {
        break missingId;
      }

      id = R.id.overlayDialog;
      ImageView overlayDialog = ViewBindings.findChildViewById(rootView, id);
      if (overlayDialog == null) {
        break missingId;
      }

      id = R.id.overlayEtisalat;
      ImageView overlayEtisalat = ViewBindings.findChildViewById(rootView, id);
      if (overlayEtisalat == null) {
        break missingId;
      }

      id = R.id.overlayHutch;
      ImageView overlayHutch = ViewBindings.findChildViewById(rootView, id);
      if (overlayHutch == null) {
        break missingId;
      }

      id = R.id.overlayMobitel;
      ImageView overlayMobitel = ViewBindings.findChildViewById(rootView, id);
      if (overlayMobitel == null) {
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

      id = R.id.text_reload_prepaid;
      TextView textReloadPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (textReloadPrepaid == null) {
        break missingId;
      }

      id = R.id.txtAirtelCommission;
      TextView txtAirtelCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtAirtelCommission == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      // The generic return type means the EditText cast happens at this assignment, so a view of
      // another class under this id would throw ClassCastException here rather than a missing-view
      // error.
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

      id = R.id.txtDialogCommission;
      TextView txtDialogCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCommission == null) {
        break missingId;
      }

      id = R.id.txtEtisalatCommission;
      TextView txtEtisalatCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtEtisalatCommission == null) {
        break missingId;
      }

      id = R.id.txtHutchCommission;
      TextView txtHutchCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtHutchCommission == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      EditText txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtMobitelCommission;
      TextView txtMobitelCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtMobitelCommission == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of another type throws
      // ClassCastException even though every child was found.
      return new ActivityPaymentPrepaidBinding((RelativeLayout) rootView, btnBack, btnRecharge,
          btnRefresh, containerAppBalance, containerAppCommissions, containerBalance,
          containerCommissions1, containerCommissions2, containerProvider, layoutAmount,
          layoutMobileNo, overlayAirtel, overlayDialog, overlayEtisalat, overlayHutch,
          overlayMobitel, scrollviewCommissions, spinnerProvider, textAppBalance,
          textAppCommissions, textReloadPrepaid, txtAirtelCommission, txtAmount, txtAppBalance,
          txtAppCommissions, txtCommissionCaption, txtDialogCommission, txtEtisalatCommission,
          txtHutchCommission, txtMobileNo, txtMobitelCommission);
    }
    // Example: if the tree lacks btnRefresh, the first two lookups succeed, id is left at
    // R.id.btnRefresh, and getResourceName gives it in package:type/entry form, ending in
    // id/btnRefresh, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning, means a partly filled binding can never reach a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
