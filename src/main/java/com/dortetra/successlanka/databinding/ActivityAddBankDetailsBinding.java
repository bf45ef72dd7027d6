/*
 * Holds direct references to the views of the add-bank-details layout so an activity can reach its
 * buttons, spinners and input fields without repeated lookups. Callers get an instance from
 * inflate, which builds the tree from R.layout.activity_add_bank_details, or from bind, which
 * takes a tree already built; both routes end in bind. bind looks up sixteen child views by ID in
 * a fixed order and throws as soon as one is absent. As a result, an instance exists only with
 * every field filled. All fields are final and set once in the private constructor.
 */
package com.dortetra.successlanka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortetra.successlanka.R;

public final class ActivityAddBankDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it receives to RelativeLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final LinearLayout containerAccountName;

  @NonNull
  public final LinearLayout containerAccountNumber;

  @NonNull
  public final LinearLayout containerBankName;

  @NonNull
  public final LinearLayout containerBranchName;

  @NonNull
  public final LinearLayout containerNicNo;

  /**
   * This class only holds the two spinners. It supplies no items or adapter for either one.
   */
  @NonNull
  public final Spinner spinnerBankName;

  @NonNull
  public final Spinner spinnerBranchName;

  @NonNull
  public final TextView textBankDetails;

  /**
   * These two fields are EditTexts, but txtNIC below is declared as a plain TextView, so it has no
   * EditText-specific API.
   */
  @NonNull
  public final EditText txtAccountHolderName;

  @NonNull
  public final EditText txtAccountNumber;

  @NonNull
  public final TextView txtNIC;

  @NonNull
  public final TextView txtRefreshBanks;

  @NonNull
  public final TextView txtUpdateMessage;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling here.
   */
  private ActivityAddBankDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnRefresh, @NonNull Button btnUpdate,
      @NonNull LinearLayout containerAccountName, @NonNull LinearLayout containerAccountNumber,
      @NonNull LinearLayout containerBankName, @NonNull LinearLayout containerBranchName,
      @NonNull LinearLayout containerNicNo, @NonNull Spinner spinnerBankName,
      @NonNull Spinner spinnerBranchName, @NonNull TextView textBankDetails,
      @NonNull EditText txtAccountHolderName, @NonNull EditText txtAccountNumber,
      @NonNull TextView txtNIC, @NonNull TextView txtRefreshBanks,
      @NonNull TextView txtUpdateMessage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRefresh = btnRefresh;
    this.btnUpdate = btnUpdate;
    this.containerAccountName = containerAccountName;
    this.containerAccountNumber = containerAccountNumber;
    this.containerBankName = containerBankName;
    this.containerBranchName = containerBranchName;
    this.containerNicNo = containerNicNo;
    this.spinnerBankName = spinnerBankName;
    this.spinnerBranchName = spinnerBranchName;
    this.textBankDetails = textBankDetails;
    this.txtAccountHolderName = txtAccountHolderName;
    this.txtAccountNumber = txtAccountNumber;
    this.txtNIC = txtNIC;
    this.txtRefreshBanks = txtRefreshBanks;
    this.txtUpdateMessage = txtUpdateMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as RelativeLayout, for uses such as
    // setting it as an activity's content view.
    return rootView;
  }

  @NonNull
  public static ActivityAddBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params suit that parent's type, but always with attach
    // set to false. With true, inflate would return the parent instead of the layout's own root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.activity_add_bank_details, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. With a null parent, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // A labeled block lets any failed lookup jump straight to the error code after it, skipping
    // the constructor call.
    missingId: {
      id = R.id.btnBack;
      // Lookups run in this order. If btnBack and txtNIC were both absent, the error would name
      // btnBack, the first to fail.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.containerAccountName;
      LinearLayout containerAccountName = ViewBindings.findChildViewById(rootView, id);
      if (containerAccountName == null) {
        break missingId;
      }

      // Some R.id names use underscores while the fields are camel case. The lookup depends on the
      // ID in the layout, not on the field name.
      id = R.id.container_account_number;
      LinearLayout containerAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (containerAccountNumber == null) {
        break missingId;
      }

      id = R.id.container_bank_name;
      LinearLayout containerBankName = ViewBindings.findChildViewById(rootView, id);
      if (containerBankName == null) {
        break missingId;
      }

      id = R.id.container_branch_name;
      LinearLayout containerBranchName = ViewBindings.findChildViewById(rootView, id);
      if (containerBranchName == null) {
        break missingId;
      }

      id = R.id.containerNicNo;
      LinearLayout containerNicNo = ViewBindings.findChildViewById(rootView, id);
      if (containerNicNo == null) {
        break missingId;
      }

      id = R.id.spinnerBankName;
      Spinner spinnerBankName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBankName == null) {
        break missingId;
      }

      id = R.id.spinnerBranchName;
      Spinner spinnerBranchName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBranchName == null) {
        break missingId;
      }

      id = R.id.text_bank_details;
      TextView textBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (textBankDetails == null) {
        break missingId;
      }

      id = R.id.txtAccountHolderName;
      EditText txtAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountHolderName == null) {
        break missingId;
      }

      id = R.id.txtAccountNumber;
      EditText txtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNumber == null) {
        break missingId;
      }

      id = R.id.txtNIC;
      TextView txtNIC = ViewBindings.findChildViewById(rootView, id);
      if (txtNIC == null) {
        break missingId;
      }

      id = R.id.txtRefreshBanks;
      TextView txtRefreshBanks = ViewBindings.findChildViewById(rootView, id);
      if (txtRefreshBanks == null) {
        break missingId;
      }

      id = R.id.txtUpdateMessage;
      TextView txtUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateMessage == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityAddBankDetailsBinding((RelativeLayout) rootView, btnBack, btnRefresh,
          btnUpdate, containerAccountName, containerAccountNumber, containerBankName,
          containerBranchName, containerNicNo, spinnerBankName, spinnerBranchName, textBankDetails,
          txtAccountHolderName, txtAccountNumber, txtNIC, txtRefreshBanks, txtUpdateMessage);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
