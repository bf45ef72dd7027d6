package com.dortetra.successlanka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortetra.successlanka.R;

public final class RowAllStatementItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerClaimStatus;

  @NonNull
  public final LinearLayout containerDescription;

  @NonNull
  public final LinearLayout containerNumber;

  /**
   * Bound to R.id.text_amount, an id separate from the one behind txtAmount, so the two fields
   * refer to different views.
   */
  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textStatus;

  /**
   * Bound to R.id.text_type. This layout has no txtType counterpart.
   */
  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtClaimStatus;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  /**
   * Takes views already checked by bind. Argument order must match the field list, since several
   * parameters share a type and a swap would still compile.
   */
  private RowAllStatementItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerClaimStatus, @NonNull LinearLayout containerDescription,
      @NonNull LinearLayout containerNumber, @NonNull TextView textAmount,
      @NonNull TextView textStatus, @NonNull TextView textType, @NonNull TextView txtAmount,
      @NonNull TextView txtClaimStatus, @NonNull TextView txtDate, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.containerClaimStatus = containerClaimStatus;
    this.containerDescription = containerDescription;
    this.containerNumber = containerNumber;
    this.textAmount = textAmount;
    this.textStatus = textStatus;
    this.textType = textType;
    this.txtAmount = txtAmount;
    this.txtClaimStatus = txtClaimStatus;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAllStatementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAllStatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the row will be attached, so the returned view is the row
    // root and not parent.
    View root = inflater.inflate(R.layout.row_all_statement_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAllStatementItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ten lookups run in the order listed. For example, if the three containers and text_amount
      // are found but text_status is absent, id holds R.id.text_status at the break.
      id = R.id.container_claim_status;
      LinearLayout containerClaimStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerClaimStatus == null) {
        break missingId;
      }

      // Ids such as container_number and txtDate also occur in other row layouts. The lookup is
      // scoped to rootView, so only views under this row can match.
      id = R.id.container_description;
      LinearLayout containerDescription = ViewBindings.findChildViewById(rootView, id);
      if (containerDescription == null) {
        break missingId;
      }

      id = R.id.container_number;
      LinearLayout containerNumber = ViewBindings.findChildViewById(rootView, id);
      if (containerNumber == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtClaimStatus;
      TextView txtClaimStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimStatus == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. A root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new RowAllStatementItemBinding((RelativeLayout) rootView, containerClaimStatus,
          containerDescription, containerNumber, textAmount, textStatus, textType, txtAmount,
          txtClaimStatus, txtDate, txtDescription);
    }
    // Turns the int id into its package:type/entry name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
