/*
 * Gives an activity direct, typed access to the 26 id-bearing views that its code uses on the
 * landline reload screen, together with the root RelativeLayout. inflate builds the tree from
 * R.layout.activity_payment_landline, optionally adds it to a parent, and then delegates to bind.
 * bind resolves the children one at a time in a fixed order, either constructing the binding once
 * all are present or throwing as soon as one is absent. The fields are public and final, so
 * callers read them freely but cannot swap in other views.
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

public final class ActivityPaymentLandlineBinding implements ViewBinding {
  /**
   * The root is not searched for. bind takes it as given and casts it, and getRoot is the only way
   * to read it.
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
  public final LinearLayout containerProvider;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutNo;

  /**
   * This id differs from the two separate dialog overlay ids used by the internet payment binding.
   * This layout must supply R.id.overlayDialog, or bind fails on it.
   */
  @NonNull
  public final ImageView overlayDialog;

  @NonNull
  public final ImageView overlayLankaBell;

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
  public final TextView textReloadLandline;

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
  public final TextView txtLankaBellCommission;

  /**
   * The name mirrors R.id.txtNUmber exactly. The lookup in bind depends on that id, so the layout
   * and this field must keep the same spelling.
   */
  @NonNull
  public final EditText txtNUmber;

  @NonNull
  public final TextView txtSLTCommission;

  private ActivityPaymentLandlineBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnRecharge, @NonNull Button btnRefresh,
      @NonNull RelativeLayout containerAppBalance,
      @NonNull RelativeLayout containerAppCommissions, @NonNull LinearLayout containerBalance,
      @NonNull LinearLayout containerCommissions1, @NonNull LinearLayout containerProvider,
      @NonNull LinearLayout layoutAmount, @NonNull LinearLayout layoutNo,
      @NonNull ImageView overlayDialog, @NonNull ImageView overlayLankaBell,
      @NonNull ImageView overlaySLT, @NonNull ScrollView scrollviewCommissions,
      @NonNull Spinner spinnerProvider, @NonNull TextView textAppBalance,
      @NonNull TextView textAppCommissions, @NonNull TextView textReloadLandline,
      @NonNull EditText txtAmount, @NonNull TextView txtAppBalance,
      @NonNull TextView txtAppCommissions, @NonNull TextView txtCommissionCaption,
      @NonNull TextView txtDialogCommission, @NonNull TextView txtLankaBellCommission,
      @NonNull EditText txtNUmber, @NonNull TextView txtSLTCommission) {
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
    this.overlayDialog = overlayDialog;
    this.overlayLankaBell = overlayLankaBell;
    this.overlaySLT = overlaySLT;
    this.scrollviewCommissions = scrollviewCommissions;
    this.spinnerProvider = spinnerProvider;
    this.textAppBalance = textAppBalance;
    this.textAppCommissions = textAppCommissions;
    this.textReloadLandline = textReloadLandline;
    this.txtAmount = txtAmount;
    this.txtAppBalance = txtAppBalance;
    this.txtAppCommissions = txtAppCommissions;
    this.txtCommissionCaption = txtCommissionCaption;
    this.txtDialogCommission = txtDialogCommission;
    this.txtLankaBellCommission = txtLankaBellCommission;
    this.txtNUmber = txtNUmber;
    this.txtSLTCommission = txtSLTCommission;
  }

  /**
   * Returns the RelativeLayout cast in bind. The same object comes back on each call for the life
   * of the binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without any container. The root's layout parameters from the layout
   * file are ignored, since there is no parent to build them from.
   */
  @NonNull
  public static ActivityPaymentLandlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentLandlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through LayoutInflater is deliberately avoided by passing false. Passing true
    // would make inflate return parent, and bind would look for the children under the wrong view.
    View root = inflater.inflate(R.layout.activity_payment_landline, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException. Callers that pass
    // true must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. The lookups are confined to the subtree under root and do not
    // depend on where it sits.
    return bind(root);
  }

  /**
   * Every id below must exist somewhere beneath rootView. findChildViewById returns null for an
   * absent id, and the first null aborts the whole binding, so no half-built instance is ever
   * returned.
   */
  @NonNull
  public static ActivityPaymentLandlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break leaves the block with id still set to the view that was not found, and control
    // falls through to the throw below it.
    missingId: {
      // The lookup order fixes which view an error names. For example, if btnRecharge and
      // txtNUmber are both absent, the message names btnRecharge, since checking stops there.
      id = R.id.btnBack;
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

      id = R.id.overlayDialog;
      ImageView overlayDialog = ViewBindings.findChildViewById(rootView, id);
      if (overlayDialog == null) {
        break missingId;
      }

      id = R.id.overlayLankaBell;
      ImageView overlayLankaBell = ViewBindings.findChildViewById(rootView, id);
      if (overlayLankaBell == null) {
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

      id = R.id.text_reload_landline;
      TextView textReloadLandline = ViewBindings.findChildViewById(rootView, id);
      if (textReloadLandline == null) {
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

      id = R.id.txtDialogCommission;
      TextView txtDialogCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCommission == null) {
        break missingId;
      }

      id = R.id.txtLankaBellCommission;
      TextView txtLankaBellCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtLankaBellCommission == null) {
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

      // This runs only when all 26 lookups returned non-null views. A root that is not a
      // RelativeLayout fails here with ClassCastException, after every child check has passed.
      return new ActivityPaymentLandlineBinding((RelativeLayout) rootView, btnBack, btnRecharge,
          btnRefresh, containerAppBalance, containerAppCommissions, containerBalance,
          containerCommissions1, containerProvider, layoutAmount, layoutNo, overlayDialog,
          overlayLankaBell, overlaySLT, scrollviewCommissions, spinnerProvider, textAppBalance,
          textAppCommissions, textReloadLandline, txtAmount, txtAppBalance, txtAppCommissions,
          txtCommissionCaption, txtDialogCommission, txtLankaBellCommission, txtNUmber,
          txtSLTCommission);
    }
    // getResourceName returns the package:type/entry form. A missing txtLankaBellCommission, for
    // example, gives a message ending in :id/txtLankaBellCommission.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException naming just one id. Any views later in the sequence were never
    // checked, so more of them may also be missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
