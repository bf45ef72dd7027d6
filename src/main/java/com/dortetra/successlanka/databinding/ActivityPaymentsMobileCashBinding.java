/*
 * Holds direct references to the root and the twenty-five child views of the mobile cash payments
 * layout, so a screen can reach them without repeated lookups. Callers get an instance from either
 * inflate overload, which inflates the layout and passes the root to bind. They can also call bind
 * on a root that was inflated elsewhere. bind looks up each view by id in a fixed order. It builds
 * the instance only when every view is found, and otherwise throws, naming the first id it could
 * not find. All references are final, so a binding stays tied to the single view tree it was built
 * from.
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
 * Implements ViewBinding so getRoot exposes the layout root, while the public fields give typed
 * access to the buttons, containers, spinner and text views a screen reads or updates.
 */
public final class ActivityPaymentsMobileCashBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the supplied view to RelativeLayout,
   * so a layout whose root has another type fails there with ClassCastException.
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

  @NonNull
  public final ImageView overlayEzCash;

  @NonNull
  public final ImageView overlayMCash;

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
   * One of only two EditText fields in this binding, alongside txtMobileNoDriverID. Every other
   * text view here is declared as a plain TextView.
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
  public final TextView txtEzCashCommission;

  @NonNull
  public final TextView txtMCashCommission;

  @NonNull
  public final EditText txtMobileNoDriverID;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Several neighbouring parameters share a type, so the argument order in bind must
   * match this list exactly; a swap would still compile and would silently point fields at the
   * wrong views.
   */
  private ActivityPaymentsMobileCashBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnRecharge, @NonNull Button btnRefresh,
      @NonNull RelativeLayout containerAppBalance, @NonNull RelativeLayout containerAppCommissions,
      @NonNull LinearLayout containerBalance, @NonNull LinearLayout containerCommissions1,
      @NonNull LinearLayout containerCommissions2, @NonNull LinearLayout containerProvider,
      @NonNull LinearLayout layoutAmount, @NonNull LinearLayout layoutMobileNo,
      @NonNull ImageView overlayEzCash, @NonNull ImageView overlayMCash,
      @NonNull ScrollView scrollviewCommissions, @NonNull Spinner spinnerProvider,
      @NonNull TextView textAppBalance, @NonNull TextView textAppCommissions,
      @NonNull TextView textReloadPostpaid, @NonNull EditText txtAmount,
      @NonNull TextView txtAppBalance, @NonNull TextView txtAppCommissions,
      @NonNull TextView txtCommissionCaption, @NonNull TextView txtEzCashCommission,
      @NonNull TextView txtMCashCommission, @NonNull EditText txtMobileNoDriverID) {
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
    this.overlayEzCash = overlayEzCash;
    this.overlayMCash = overlayMCash;
    this.scrollviewCommissions = scrollviewCommissions;
    this.spinnerProvider = spinnerProvider;
    this.textAppBalance = textAppBalance;
    this.textAppCommissions = textAppCommissions;
    this.textReloadPostpaid = textReloadPostpaid;
    this.txtAmount = txtAmount;
    this.txtAppBalance = txtAppBalance;
    this.txtAppCommissions = txtAppCommissions;
    this.txtCommissionCaption = txtCommissionCaption;
    this.txtEzCashCommission = txtEzCashCommission;
    this.txtMCashCommission = txtMCashCommission;
    this.txtMobileNoDriverID = txtMobileNoDriverID;
  }

  /**
   * Returns the same root object that was passed to bind, so attaching it to a window or parent
   * shows the very views the fields refer to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Layout attributes on the root are therefore not
   * resolved against a container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityPaymentsMobileCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentsMobileCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout parameters
    // for the root. Attaching is done explicitly below, which keeps the value passed to bind equal
    // to the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.activity_payments_mobile_cash, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. With a null parent, this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only the descendants of rootView, so each id must belong to a view
   * inside the root rather than to the root itself.
   */
  @NonNull
  public static ActivityPaymentsMobileCashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup jumps past the return to the error path with id still holding the id just
    // tried. For example, if btnBack and btnRecharge are found but btnRefresh is not, id equals
    // R.id.btnRefresh when the block is left, and no later views are searched.
    missingId: {
      // Lookups run in declaration order, so when several views are missing, only the earliest one
      // in this sequence is reported.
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

      id = R.id.overlayEzCash;
      ImageView overlayEzCash = ViewBindings.findChildViewById(rootView, id);
      if (overlayEzCash == null) {
        break missingId;
      }

      id = R.id.overlayMCash;
      ImageView overlayMCash = ViewBindings.findChildViewById(rootView, id);
      if (overlayMCash == null) {
        break missingId;
      }

      // The result must be a ScrollView or a subclass of it; a view of another type at this id
      // makes the assignment throw ClassCastException instead of reaching the missing-id path.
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

      id = R.id.txtEzCashCommission;
      TextView txtEzCashCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtEzCashCommission == null) {
        break missingId;
      }

      id = R.id.txtMCashCommission;
      TextView txtMCashCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtMCashCommission == null) {
        break missingId;
      }

      // Last lookup. Once it succeeds, every local is non-null and the constructor call below is
      // reached.
      id = R.id.txtMobileNoDriverID;
      EditText txtMobileNoDriverID = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNoDriverID == null) {
        break missingId;
      }

      // The cast relies on the layout root being a RelativeLayout. The locals are passed in the
      // constructor's parameter order.
      return new ActivityPaymentsMobileCashBinding((RelativeLayout) rootView, btnBack, btnRecharge,
          btnRefresh, containerAppBalance, containerAppCommissions, containerBalance,
          containerCommissions1, containerCommissions2, containerProvider, layoutAmount,
          layoutMobileNo, overlayEzCash, overlayMCash, scrollviewCommissions, spinnerProvider,
          textAppBalance, textAppCommissions, textReloadPostpaid, txtAmount, txtAppBalance,
          txtAppCommissions, txtCommissionCaption, txtEzCashCommission, txtMCashCommission,
          txtMobileNoDriverID);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding is ever returned. Callers see an unchecked NullPointerException
    // instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
