/*
 * Binds the activity_main_menu layout, a RelativeLayout root containing many buttons, containers,
 * text views, a profile image and a SwipeRefreshLayout, into final typed fields. inflate creates
 * the layout and passes its root to bind; bind searches for each required child by id, one after
 * another, and builds the binding only when every search succeeds. The instance simply holds these
 * references for callers to read, and getRoot returns the root view. If any child is absent, bind
 * throws a NullPointerException naming the first missing id, so a returned binding never carries a
 * null field.
 */
package com.dortetra.successlanka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortetra.successlanka.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMainMenuBinding implements ViewBinding {
  /**
   * Root of the layout, private and returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fourteen Button fields come first in bind's search order, so a missing button is reported
   * before any missing container or text view.
   */
  @NonNull
  public final Button btnBackOffice;

  @NonNull
  public final Button btnElectricity;

  @NonNull
  public final Button btnFinance;

  @NonNull
  public final Button btnInsurance;

  @NonNull
  public final Button btnInternet;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final Button btnLandLine;

  @NonNull
  public final Button btnMobileCash;

  @NonNull
  public final Button btnOther;

  @NonNull
  public final Button btnPostPaid;

  @NonNull
  public final Button btnPrepaid;

  @NonNull
  public final Button btnServices;

  @NonNull
  public final Button btnTV;

  @NonNull
  public final Button btnTopUpNow;

  /**
   * Containers are bound with the exact class their lookup is cast to, RelativeLayout or
   * LinearLayout; changing a container's class in the layout without changing this type throws
   * ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout containerAppBalance;

  @NonNull
  public final LinearLayout containerBalance;

  @NonNull
  public final RelativeLayout containerBottom;

  @NonNull
  public final LinearLayout containerChat;

  @NonNull
  public final LinearLayout containerTopupHistory;

  @NonNull
  public final LinearLayout containerTransactions;

  @NonNull
  public final LinearLayout containerUtilities;

  /**
   * Typed only as View, so any view class with the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageTransactions;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library; the lookup in bind
   * requires the view with this id to be of that class.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * The SwipeRefreshLayout is bound as found; no refresh listener is attached here, so
   * pull-to-refresh has no effect until a caller sets one.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The text fields are read-only TextView references; the binding sets no text on them, so they
   * show whatever the layout or later code puts there.
   */
  @NonNull
  public final TextView textGood;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtGreeting;

  @NonNull
  public final TextView txtLKR;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, so bind is the only way to build an instance, and every argument reaching here has
   * already been found and null-checked.
   */
  private ActivityMainMenuBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBackOffice,
      @NonNull Button btnElectricity, @NonNull Button btnFinance, @NonNull Button btnInsurance,
      @NonNull Button btnInternet, @NonNull Button btnInvite, @NonNull Button btnLandLine,
      @NonNull Button btnMobileCash, @NonNull Button btnOther, @NonNull Button btnPostPaid,
      @NonNull Button btnPrepaid, @NonNull Button btnServices, @NonNull Button btnTV,
      @NonNull Button btnTopUpNow, @NonNull RelativeLayout containerAppBalance,
      @NonNull LinearLayout containerBalance, @NonNull RelativeLayout containerBottom,
      @NonNull LinearLayout containerChat, @NonNull LinearLayout containerTopupHistory,
      @NonNull LinearLayout containerTransactions, @NonNull LinearLayout containerUtilities,
      @NonNull View divider, @NonNull ImageView imageTransactions,
      @NonNull CircleImageView imgProfile, @NonNull RelativeLayout layoutTop,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textGood,
      @NonNull TextView txtBalance, @NonNull TextView txtGreeting, @NonNull TextView txtLKR,
      @NonNull TextView txtUserName) {
    // Assignments only; after construction the fields never change, and the binding holds the same
    // view objects for as long as it is kept.
    this.rootView = rootView;
    this.btnBackOffice = btnBackOffice;
    this.btnElectricity = btnElectricity;
    this.btnFinance = btnFinance;
    this.btnInsurance = btnInsurance;
    this.btnInternet = btnInternet;
    this.btnInvite = btnInvite;
    this.btnLandLine = btnLandLine;
    this.btnMobileCash = btnMobileCash;
    this.btnOther = btnOther;
    this.btnPostPaid = btnPostPaid;
    this.btnPrepaid = btnPrepaid;
    this.btnServices = btnServices;
    this.btnTV = btnTV;
    this.btnTopUpNow = btnTopUpNow;
    this.containerAppBalance = containerAppBalance;
    this.containerBalance = containerBalance;
    this.containerBottom = containerBottom;
    this.containerChat = containerChat;
    this.containerTopupHistory = containerTopupHistory;
    this.containerTransactions = containerTransactions;
    this.containerUtilities = containerUtilities;
    this.divider = divider;
    this.imageTransactions = imageTransactions;
    this.imgProfile = imgProfile;
    this.layoutTop = layoutTop;
    this.swipeRefresh = swipeRefresh;
    this.textGood = textGood;
    this.txtBalance = txtBalance;
    this.txtGreeting = txtGreeting;
    this.txtLKR = txtLKR;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that bind received, not a copy or a re-inflated view.
    return rootView;
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment, so the root has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: inflating with true would return the parent rather than
    // the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_main_menu, parent, false);
    // Attaching is done by hand; with attachToParent true a null parent throws
    // NullPointerException at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id first; a break leaves id holding the first id not found,
    // and the lookups after it are skipped.
    missingId: {
      id = R.id.btnBackOffice;
      // findChildViewById is generic, so the found view is cast to Button at this assignment; a
      // view of another class with this id throws ClassCastException rather than breaking.
      Button btnBackOffice = ViewBindings.findChildViewById(rootView, id);
      if (btnBackOffice == null) {
        break missingId;
      }

      id = R.id.btnElectricity;
      Button btnElectricity = ViewBindings.findChildViewById(rootView, id);
      if (btnElectricity == null) {
        break missingId;
      }

      id = R.id.btnFinance;
      Button btnFinance = ViewBindings.findChildViewById(rootView, id);
      if (btnFinance == null) {
        break missingId;
      }

      id = R.id.btnInsurance;
      Button btnInsurance = ViewBindings.findChildViewById(rootView, id);
      if (btnInsurance == null) {
        break missingId;
      }

      id = R.id.btnInternet;
      Button btnInternet = ViewBindings.findChildViewById(rootView, id);
      if (btnInternet == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btnLandLine;
      Button btnLandLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLandLine == null) {
        break missingId;
      }

      id = R.id.btnMobileCash;
      Button btnMobileCash = ViewBindings.findChildViewById(rootView, id);
      if (btnMobileCash == null) {
        break missingId;
      }

      id = R.id.btnOther;
      Button btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btnPostPaid;
      Button btnPostPaid = ViewBindings.findChildViewById(rootView, id);
      if (btnPostPaid == null) {
        break missingId;
      }

      id = R.id.btnPrepaid;
      Button btnPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (btnPrepaid == null) {
        break missingId;
      }

      id = R.id.btnServices;
      Button btnServices = ViewBindings.findChildViewById(rootView, id);
      if (btnServices == null) {
        break missingId;
      }

      id = R.id.btnTV;
      Button btnTV = ViewBindings.findChildViewById(rootView, id);
      if (btnTV == null) {
        break missingId;
      }

      id = R.id.btnTopUpNow;
      Button btnTopUpNow = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUpNow == null) {
        break missingId;
      }

      // Containers are searched after all buttons; the expected class alternates between
      // RelativeLayout and LinearLayout and must match the layout.
      id = R.id.container_app_balance;
      RelativeLayout containerAppBalance = ViewBindings.findChildViewById(rootView, id);
      if (containerAppBalance == null) {
        break missingId;
      }

      id = R.id.container_balance;
      LinearLayout containerBalance = ViewBindings.findChildViewById(rootView, id);
      if (containerBalance == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      RelativeLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.containerChat;
      LinearLayout containerChat = ViewBindings.findChildViewById(rootView, id);
      if (containerChat == null) {
        break missingId;
      }

      id = R.id.containerTopupHistory;
      LinearLayout containerTopupHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerTopupHistory == null) {
        break missingId;
      }

      id = R.id.containerTransactions;
      LinearLayout containerTransactions = ViewBindings.findChildViewById(rootView, id);
      if (containerTransactions == null) {
        break missingId;
      }

      id = R.id.container_utilities;
      LinearLayout containerUtilities = ViewBindings.findChildViewById(rootView, id);
      if (containerUtilities == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as View, so the cast for this lookup cannot fail; only an absent divider stops
      // the binding.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_transactions;
      ImageView imageTransactions = ViewBindings.findChildViewById(rootView, id);
      if (imageTransactions == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      // The view with this id must be a CircleImageView, not just an ImageView, or the assignment
      // throws ClassCastException.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // The SwipeRefreshLayout is looked up by id like the other children, so it must appear below
      // rootView.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.text_good;
      TextView textGood = ViewBindings.findChildViewById(rootView, id);
      if (textGood == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtGreeting;
      TextView txtGreeting = ViewBindings.findChildViewById(rootView, id);
      if (txtGreeting == null) {
        break missingId;
      }

      id = R.id.txtLKR;
      // Text views are searched last; if txtLKR is the only view missing, every earlier lookup has
      // already run before the break.
      TextView txtLKR = ViewBindings.findChildViewById(rootView, id);
      if (txtLKR == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; the argument order here must match the
      // constructor's parameter list, since several neighbouring parameters share the Button or
      // TextView type and the compiler would not catch a swap.
      return new ActivityMainMenuBinding((RelativeLayout) rootView, btnBackOffice, btnElectricity,
          btnFinance, btnInsurance, btnInternet, btnInvite, btnLandLine, btnMobileCash, btnOther,
          btnPostPaid, btnPrepaid, btnServices, btnTV, btnTopUpNow, containerAppBalance,
          containerBalance, containerBottom, containerChat, containerTopupHistory,
          containerTransactions, containerUtilities, divider, imageTransactions, imgProfile,
          layoutTop, swipeRefresh, textGood, txtBalance, txtGreeting, txtLKR, txtUserName);
    }
    // Example: if every button is found but container_app_balance is missing, id is
    // R.id.container_app_balance, so the message ends with the resource name ending in
    // id/container_app_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
