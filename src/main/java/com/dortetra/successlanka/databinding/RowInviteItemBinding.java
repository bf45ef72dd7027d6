package com.dortetra.successlanka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortetra.successlanka.R;

public final class RowInviteItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCopyLink;

  @NonNull
  public final LinearLayout containerAmount;

  @NonNull
  public final LinearLayout containerNetAmount;

  @NonNull
  public final LinearLayout containerNumber;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFullName;

  @NonNull
  public final TextView txtMobileNo;

  /**
   * Bound to R.id.txtNIC. Like every field here it is non-null once construction succeeds.
   */
  @NonNull
  public final TextView txtNIC;

  @NonNull
  public final TextView txtNickName;

  /**
   * Parameter order must line up with bind's call. Most parameters share a type, so a mismatch
   * would compile and silently bind the wrong view.
   */
  private RowInviteItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCopyLink,
      @NonNull LinearLayout containerAmount, @NonNull LinearLayout containerNetAmount,
      @NonNull LinearLayout containerNumber, @NonNull TextView txtDate,
      @NonNull TextView txtFullName, @NonNull TextView txtMobileNo, @NonNull TextView txtNIC,
      @NonNull TextView txtNickName) {
    this.rootView = rootView;
    this.btnCopyLink = btnCopyLink;
    this.containerAmount = containerAmount;
    this.containerNetAmount = containerNetAmount;
    this.containerNumber = containerNumber;
    this.txtDate = txtDate;
    this.txtFullName = txtFullName;
    this.txtMobileNo = txtMobileNo;
    this.txtNIC = txtNIC;
    this.txtNickName = txtNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, for use as a list item's view.
    return rootView;
  }

  @NonNull
  public static RowInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root are not applied until the row
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the row's own root, even when it
    // is then added to parent.
    View root = inflater.inflate(R.layout.row_invite_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInviteItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Nine lookups run in this order. If btnCopyLink and container_amount are found but
      // container_net_amount is missing, id holds R.id.container_net_amount at the break and the
      // message names it.
      id = R.id.btnCopyLink;
      Button btnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.container_amount;
      LinearLayout containerAmount = ViewBindings.findChildViewById(rootView, id);
      if (containerAmount == null) {
        break missingId;
      }

      id = R.id.container_net_amount;
      LinearLayout containerNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (containerNetAmount == null) {
        break missingId;
      }

      // container_number is an id shared with other row layouts. The search covers only views
      // under this rootView.
      id = R.id.container_number;
      LinearLayout containerNumber = ViewBindings.findChildViewById(rootView, id);
      if (containerNumber == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFullName;
      TextView txtFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtNIC;
      TextView txtNIC = ViewBindings.findChildViewById(rootView, id);
      if (txtNIC == null) {
        break missingId;
      }

      id = R.id.txtNickName;
      TextView txtNickName = ViewBindings.findChildViewById(rootView, id);
      if (txtNickName == null) {
        break missingId;
      }

      // Runs only after all nine views are found. The cast to RelativeLayout then throws
      // ClassCastException if the root has another type.
      return new RowInviteItemBinding((RelativeLayout) rootView, btnCopyLink, containerAmount,
          containerNetAmount, containerNumber, txtDate, txtFullName, txtMobileNo, txtNIC,
          txtNickName);
    }
    // getResourceName returns the id's full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
