/*
 * Binds the views of the activity_payment_postpaid layout to typed fields: thirty-one child views
 * plus the RelativeLayout root. Both inflate overloads build the tree and pass its root to bind.
 * bind looks up every child by ID and stops with a NullPointerException naming the first ID it
 * cannot find; otherwise it calls the private constructor. A returned instance therefore holds a
 * non-null reference in every public field, all taken from the tree that getRoot returns. Beside
 * buttons, inputs and balance views like those of the other payment binding, it holds five
 * ImageView overlay fields and five commission TextViews whose names pair with them.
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

public final class ActivityPaymentPostpaidBinding implements ViewBinding {
  /**
   * Private root that getRoot exposes. bind casts its argument to RelativeLayout, so the layout's
   * top element must be that type, or bind throws ClassCastException after all the lookups have
   * passed.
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

  /**
   * Both numbered commission containers are required IDs; removing either one from the layout
   * makes bind throw.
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
   * Each of the five overlay ImageViews is bound by its own ID and all five are required. Adding
   * or removing one means changing the field list, the constructor and bind together.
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

  /**
   * The view with this ID must be a ScrollView or a subclass of it. findChildViewById is cast to
   * the declared type when it is assigned, so a view of the wrong type fails with
   * ClassCastException instead of the missing-ID message.
   */
  @NonNull
  public final ScrollView scrollviewCommissions;

  @NonNull
  public final Spinner spinnerProvider;

  @NonNull
  public final TextView textAppBalance;

  @NonNull
  public final TextView textAppCommissions;

  @NonNull
  public final TextView textReloadPostpaid;

  /**
   * Commission TextViews come one per overlay name, with camelCase IDs, while the caption uses
   * txt_commission_caption with underscores. Each ID in the layout must match its spelling here
   * exactly.
   */
  @NonNull
  public final TextView txtAirtelCommission;

  /**
   * txtAmount and txtMobileNo are the two EditText inputs in this binding; every other text field
   * is a TextView.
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
   * bind is the only caller. Many parameters share a type, so two swapped TextView arguments would
   * still compile but would bind the wrong views; the argument order must follow the field order.
   */
  private ActivityPaymentPostpaidBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnRecharge, @NonNull Button btnRefresh,
      @NonNull RelativeLayout containerAppBalance,
      @NonNull RelativeLayout containerAppCommissions, @NonNull LinearLayout containerBalance,
      @NonNull LinearLayout containerCommissions1, @NonNull LinearLayout containerCommissions2,
      @NonNull LinearLayout containerProvider, @NonNull LinearLayout layoutAmount,
      @NonNull LinearLayout layoutMobileNo, @NonNull ImageView overlayAirtel,
      @NonNull ImageView overlayDialog, @NonNull ImageView overlayEtisalat,
      @NonNull ImageView overlayHutch, @NonNull ImageView overlayMobitel,
      @NonNull ScrollView scrollviewCommissions, @NonNull Spinner spinnerProvider,
      @NonNull TextView textAppBalance, @NonNull TextView textAppCommissions,
      @NonNull TextView textReloadPostpaid, @NonNull TextView txtAirtelCommission,
      @NonNull EditText txtAmount, @NonNull TextView txtAppBalance,
      @NonNull TextView txtAppCommissions, @NonNull TextView txtCommissionCaption,
      @NonNull TextView txtDialogCommission, @NonNull TextView txtEtisalatCommission,
      @NonNull TextView txtHutchCommission, @NonNull EditText txtMobileNo,
      @NonNull TextView txtMobitelCommission) {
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
    this.textReloadPostpaid = textReloadPostpaid;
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
   * Returns the RelativeLayout that bind was given, which is the view to set as content or to add
   * to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and leaves the view unattached, so the caller must place getRoot in a window or
   * container itself.
   */
  @NonNull
  public static ActivityPaymentPostpaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPostpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the returned View is the layout root itself. Attaching here
    // would make inflate return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_payment_postpaid, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries all of this layout's IDs, such as the root from inflate
   * or one inflated elsewhere.
   */
  @NonNull
  public static ActivityPaymentPostpaidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so the break carries out the ID that failed. If every lookup
    // up to the overlays passes but scrollview_commissions is absent, id holds
    // R.id.scrollview_commissions when the block exits, and the later IDs are never searched.
    missingId: {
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

      id = R.id.text_reload_postpaid;
      TextView textReloadPostpaid = ViewBindings.findChildViewById(rootView, id);
      if (textReloadPostpaid == null) {
        break missingId;
      }

      id = R.id.txtAirtelCommission;
      TextView txtAirtelCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtAirtelCommission == null) {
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

      // Reached only after all thirty-one lookups returned non-null views, which is what keeps
      // every public field non-null.
      return new ActivityPaymentPostpaidBinding((RelativeLayout) rootView, btnBack, btnRecharge,
          btnRefresh, containerAppBalance, containerAppCommissions, containerBalance,
          containerCommissions1, containerCommissions2, containerProvider, layoutAmount,
          layoutMobileNo, overlayAirtel, overlayDialog, overlayEtisalat, overlayHutch,
          overlayMobitel, scrollviewCommissions, spinnerProvider, textAppBalance, textAppCommissions,
          textReloadPostpaid, txtAirtelCommission, txtAmount, txtAppBalance, txtAppCommissions,
          txtCommissionCaption, txtDialogCommission, txtEtisalatCommission, txtHutchCommission,
          txtMobileNo, txtMobitelCommission);
    }
    // getResourceName gives the package:id/entry form, for example
    // package:id/scrollview_commissions, so the message names the layout ID directly.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind or inflate are not forced to
    // catch anything, but a layout that lacks any required ID fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
