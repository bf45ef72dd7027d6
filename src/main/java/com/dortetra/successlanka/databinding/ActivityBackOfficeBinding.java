/*
 * Collects thirty child views of the back-office layout into final fields so an activity can read
 * and update them directly. They include three buttons, a spinner, an amount input, three image
 * views and a RecyclerView. Create an instance with inflate, which builds
 * R.layout.activity_back_office and passes its root to bind, or call bind on a tree built
 * elsewhere. bind resolves every ID in declaration order and either returns a full binding or
 * throws, naming the first view not found.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortetra.successlanka.R;

public final class ActivityBackOfficeBinding implements ViewBinding {
  /**
   * Root of the layout. The final cast in bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnRefresh;

  /**
   * The lookup for this field uses R.id.btnSumbit, with that spelling. Renaming the ID in the
   * layout means changing the lookup in bind as well.
   */
  @NonNull
  public final Button btnSumbit;

  /**
   * Claimed, earnings and withdrawal containers are RelativeLayouts, while the option containers
   * and the overlay are LinearLayouts. Each type must match what the layout declares, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout containerClaimed;

  @NonNull
  public final LinearLayout containerDisabledOverlay;

  @NonNull
  public final RelativeLayout containerEarnings;

  @NonNull
  public final LinearLayout containerOption1;

  @NonNull
  public final LinearLayout containerOption2;

  @NonNull
  public final RelativeLayout containerWithdrawal;

  @NonNull
  public final ImageView imageClaimed;

  @NonNull
  public final ImageView imageEarnings;

  @NonNull
  public final ImageView imageWithdrawal;

  @NonNull
  public final RelativeLayout layoutMiddle;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Only the reference is held here. This class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView listAllStatements;

  /**
   * This class supplies no items or adapter for the spinner.
   */
  @NonNull
  public final Spinner spinnerTransferType;

  @NonNull
  public final TextView textAllStatements;

  @NonNull
  public final TextView textBackOffice;

  @NonNull
  public final TextView textBankHold;

  @NonNull
  public final TextView textClaimed;

  @NonNull
  public final TextView textDisabled;

  @NonNull
  public final TextView textEarnings;

  @NonNull
  public final TextView textMaxWithdrawal;

  @NonNull
  public final TextView textTransfer;

  @NonNull
  public final TextView textWithdrawal;

  /**
   * The only EditText in this binding. The txt-prefixed views after it are plain TextViews.
   */
  @NonNull
  public final EditText txtAmount;

  @NonNull
  public final TextView txtClaimed;

  @NonNull
  public final TextView txtEarnings;

  @NonNull
  public final TextView txtMaxWithdrawal;

  @NonNull
  public final TextView txtWithdrawal;

  /**
   * Private, so each instance passes through bind and its null checks first. The arguments arrive
   * in the same order as the fields they fill.
   */
  private ActivityBackOfficeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnRefresh, @NonNull Button btnSumbit,
      @NonNull RelativeLayout containerClaimed,
      @NonNull LinearLayout containerDisabledOverlay,
      @NonNull RelativeLayout containerEarnings, @NonNull LinearLayout containerOption1,
      @NonNull LinearLayout containerOption2, @NonNull RelativeLayout containerWithdrawal,
      @NonNull ImageView imageClaimed, @NonNull ImageView imageEarnings,
      @NonNull ImageView imageWithdrawal, @NonNull RelativeLayout layoutMiddle,
      @NonNull LinearLayout layoutTop, @NonNull RecyclerView listAllStatements,
      @NonNull Spinner spinnerTransferType, @NonNull TextView textAllStatements,
      @NonNull TextView textBackOffice, @NonNull TextView textBankHold,
      @NonNull TextView textClaimed, @NonNull TextView textDisabled,
      @NonNull TextView textEarnings, @NonNull TextView textMaxWithdrawal,
      @NonNull TextView textTransfer, @NonNull TextView textWithdrawal,
      @NonNull EditText txtAmount, @NonNull TextView txtClaimed, @NonNull TextView txtEarnings,
      @NonNull TextView txtMaxWithdrawal, @NonNull TextView txtWithdrawal) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRefresh = btnRefresh;
    this.btnSumbit = btnSumbit;
    this.containerClaimed = containerClaimed;
    this.containerDisabledOverlay = containerDisabledOverlay;
    this.containerEarnings = containerEarnings;
    this.containerOption1 = containerOption1;
    this.containerOption2 = containerOption2;
    this.containerWithdrawal = containerWithdrawal;
    this.imageClaimed = imageClaimed;
    this.imageEarnings = imageEarnings;
    this.imageWithdrawal = imageWithdrawal;
    this.layoutMiddle = layoutMiddle;
    this.layoutTop = layoutTop;
    this.listAllStatements = listAllStatements;
    this.spinnerTransferType = spinnerTransferType;
    this.textAllStatements = textAllStatements;
    this.textBackOffice = textBackOffice;
    this.textBankHold = textBankHold;
    this.textClaimed = textClaimed;
    this.textDisabled = textDisabled;
    this.textEarnings = textEarnings;
    this.textMaxWithdrawal = textMaxWithdrawal;
    this.textTransfer = textTransfer;
    this.textWithdrawal = textWithdrawal;
    this.txtAmount = txtAmount;
    this.txtClaimed = txtClaimed;
    this.txtEarnings = txtEarnings;
    this.txtMaxWithdrawal = txtMaxWithdrawal;
    this.txtWithdrawal = txtWithdrawal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, typed as RelativeLayout, for use as an activity's content
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityBackOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root is detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, not the parent. The parent is
    // still passed so the root's layout params fit its type.
    View root = inflater.inflate(R.layout.activity_back_office, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. Otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackOfficeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID whose lookup returned
    // null.
    int id;
    // Breaking out of this label skips the constructor call and lands on the error code below the
    // block.
    missingId: {
      id = R.id.btnBack;
      // The result is cast to the declared type on assignment. A view of another class under this
      // ID therefore fails with ClassCastException, not with the missing-view error.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnSumbit;
      Button btnSumbit = ViewBindings.findChildViewById(rootView, id);
      if (btnSumbit == null) {
        break missingId;
      }

      id = R.id.containerClaimed;
      RelativeLayout containerClaimed = ViewBindings.findChildViewById(rootView, id);
      if (containerClaimed == null) {
        break missingId;
      }

      id = R.id.containerDisabledOverlay;
      LinearLayout containerDisabledOverlay = ViewBindings.findChildViewById(rootView, id);
      if (containerDisabledOverlay == null) {
        break missingId;
      }

      id = R.id.containerEarnings;
      RelativeLayout containerEarnings = ViewBindings.findChildViewById(rootView, id);
      if (containerEarnings == null) {
        break missingId;
      }

      // The R.id names mix underscore and camel-case styles, for example container_option1 next to
      // containerWithdrawal. Each must match the layout exactly.
      id = R.id.container_option1;
      LinearLayout containerOption1 = ViewBindings.findChildViewById(rootView, id);
      if (containerOption1 == null) {
        break missingId;
      }

      id = R.id.container_option2;
      LinearLayout containerOption2 = ViewBindings.findChildViewById(rootView, id);
      if (containerOption2 == null) {
        break missingId;
      }

      id = R.id.containerWithdrawal;
      RelativeLayout containerWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (containerWithdrawal == null) {
        break missingId;
      }

      id = R.id.image_claimed;
      ImageView imageClaimed = ViewBindings.findChildViewById(rootView, id);
      if (imageClaimed == null) {
        break missingId;
      }

      id = R.id.image_earnings;
      ImageView imageEarnings = ViewBindings.findChildViewById(rootView, id);
      if (imageEarnings == null) {
        break missingId;
      }

      id = R.id.image_withdrawal;
      ImageView imageWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (imageWithdrawal == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      RelativeLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.listAllStatements;
      RecyclerView listAllStatements = ViewBindings.findChildViewById(rootView, id);
      if (listAllStatements == null) {
        break missingId;
      }

      id = R.id.spinnerTransferType;
      Spinner spinnerTransferType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTransferType == null) {
        break missingId;
      }

      id = R.id.text_all_statements;
      TextView textAllStatements = ViewBindings.findChildViewById(rootView, id);
      if (textAllStatements == null) {
        break missingId;
      }

      id = R.id.text_back_office;
      TextView textBackOffice = ViewBindings.findChildViewById(rootView, id);
      if (textBackOffice == null) {
        break missingId;
      }

      id = R.id.text_bank_hold;
      TextView textBankHold = ViewBindings.findChildViewById(rootView, id);
      if (textBankHold == null) {
        break missingId;
      }

      id = R.id.text_claimed;
      TextView textClaimed = ViewBindings.findChildViewById(rootView, id);
      if (textClaimed == null) {
        break missingId;
      }

      id = R.id.text_disabled;
      TextView textDisabled = ViewBindings.findChildViewById(rootView, id);
      if (textDisabled == null) {
        break missingId;
      }

      id = R.id.text_earnings;
      TextView textEarnings = ViewBindings.findChildViewById(rootView, id);
      if (textEarnings == null) {
        break missingId;
      }

      id = R.id.text_max_withdrawal;
      TextView textMaxWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (textMaxWithdrawal == null) {
        break missingId;
      }

      id = R.id.text_transfer;
      TextView textTransfer = ViewBindings.findChildViewById(rootView, id);
      if (textTransfer == null) {
        break missingId;
      }

      id = R.id.text_withdrawal;
      TextView textWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrawal == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      EditText txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtClaimed;
      TextView txtClaimed = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimed == null) {
        break missingId;
      }

      id = R.id.txtEarnings;
      TextView txtEarnings = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnings == null) {
        break missingId;
      }

      id = R.id.txtMaxWithdrawal;
      TextView txtMaxWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxWithdrawal == null) {
        break missingId;
      }

      // Last lookup. If only txtWithdrawal were missing, all twenty-nine earlier lookups would
      // succeed before the break reports R.id.txtWithdrawal.
      id = R.id.txtWithdrawal;
      TextView txtWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawal == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned views. The cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new ActivityBackOfficeBinding((RelativeLayout) rootView, btnBack, btnRefresh,
          btnSumbit, containerClaimed, containerDisabledOverlay, containerEarnings, containerOption1,
          containerOption2, containerWithdrawal, imageClaimed, imageEarnings, imageWithdrawal,
          layoutMiddle, layoutTop, listAllStatements, spinnerTransferType, textAllStatements,
          textBackOffice, textBankHold, textClaimed, textDisabled, textEarnings, textMaxWithdrawal,
          textTransfer, textWithdrawal, txtAmount, txtClaimed, txtEarnings, txtMaxWithdrawal,
          txtWithdrawal);
    }
    // getResourceName gives the full package:type/name form of the ID, so the message names the
    // exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case. The NullPointerException carries the name of the first
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
