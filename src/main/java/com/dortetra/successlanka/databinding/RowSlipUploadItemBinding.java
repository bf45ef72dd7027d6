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

public final class RowSlipUploadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnView;

  @NonNull
  public final LinearLayout containerAmount;

  @NonNull
  public final LinearLayout containerComment;

  @NonNull
  public final LinearLayout containerSlipOrder;

  /**
   * Bound to R.id.text_amount, which is separate from the id behind txtAmount, so the two fields
   * never refer to the same view.
   */
  @NonNull
  public final TextView textAmount;

  /**
   * Bound to R.id.text_comments, a different id from R.id.txtComment used for txtComment.
   */
  @NonNull
  public final TextView textComments;

  /**
   * Bound to R.id.text_slip_order, separate from R.id.txtOrderSlipNo.
   */
  @NonNull
  public final TextView textSlipOrder;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtOrderSlipNo;

  @NonNull
  public final TextView txtStatus;

  /**
   * Thirteen views plus the root arrive already checked. Many share the TextView type, so argument
   * order must match the field order or views would be swapped without a compile error.
   */
  private RowSlipUploadItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnView,
      @NonNull LinearLayout containerAmount, @NonNull LinearLayout containerComment,
      @NonNull LinearLayout containerSlipOrder, @NonNull TextView textAmount,
      @NonNull TextView textComments, @NonNull TextView textSlipOrder, @NonNull TextView txtAmount,
      @NonNull TextView txtBankName, @NonNull TextView txtComment, @NonNull TextView txtDate,
      @NonNull TextView txtOrderSlipNo, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.containerAmount = containerAmount;
    this.containerComment = containerComment;
    this.containerSlipOrder = containerSlipOrder;
    this.textAmount = textAmount;
    this.textComments = textComments;
    this.textSlipOrder = textSlipOrder;
    this.txtAmount = txtAmount;
    this.txtBankName = txtBankName;
    this.txtComment = txtComment;
    this.txtDate = txtDate;
    this.txtOrderSlipNo = txtOrderSlipNo;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSlipUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the row joins a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSlipUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root, and the optional attach
    // happens separately below.
    View root = inflater.inflate(R.layout.row_slip_upload_item, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSlipUploadItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked top to bottom. For example, if all twelve earlier lookups succeed but
      // txtStatus is absent, id ends as R.id.txtStatus and the message names only that view.
      id = R.id.btnView;
      Button btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      // container_amount, text_amount, txtAmount and txtDate also appear in other row layouts.
      // Because the search is limited to rootView, a match always comes from this row.
      id = R.id.container_amount;
      LinearLayout containerAmount = ViewBindings.findChildViewById(rootView, id);
      if (containerAmount == null) {
        break missingId;
      }

      id = R.id.container_comment;
      LinearLayout containerComment = ViewBindings.findChildViewById(rootView, id);
      if (containerComment == null) {
        break missingId;
      }

      id = R.id.container_slip_order;
      LinearLayout containerSlipOrder = ViewBindings.findChildViewById(rootView, id);
      if (containerSlipOrder == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_comments;
      TextView textComments = ViewBindings.findChildViewById(rootView, id);
      if (textComments == null) {
        break missingId;
      }

      id = R.id.text_slip_order;
      TextView textSlipOrder = ViewBindings.findChildViewById(rootView, id);
      if (textSlipOrder == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtOrderSlipNo;
      TextView txtOrderSlipNo = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderSlipNo == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen views exist. The cast then throws ClassCastException if the
      // root is not a RelativeLayout.
      return new RowSlipUploadItemBinding((RelativeLayout) rootView, btnView, containerAmount,
          containerComment, containerSlipOrder, textAmount, textComments, textSlipOrder, txtAmount,
          txtBankName, txtComment, txtDate, txtOrderSlipNo, txtStatus);
    }
    // Converts the failing int id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
