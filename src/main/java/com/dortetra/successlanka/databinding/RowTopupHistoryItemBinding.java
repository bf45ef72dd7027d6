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

public final class RowTopupHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerAmount;

  @NonNull
  public final LinearLayout containerNumber;

  /**
   * Bound to R.id.text_amount, an id separate from the txtAmount field's R.id.txtAmount.
   */
  @NonNull
  public final TextView textAmount;

  /**
   * Bound to R.id.text_type. txtType below uses the different id R.id.txtType.
   */
  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtType;

  /**
   * Several parameters share a type, so the order here must match bind's call exactly. A swap
   * compiles but binds the wrong view.
   */
  private RowTopupHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerAmount, @NonNull LinearLayout containerNumber,
      @NonNull TextView textAmount, @NonNull TextView textType, @NonNull TextView txtAmount,
      @NonNull TextView txtDate, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.containerAmount = containerAmount;
    this.containerNumber = containerNumber;
    this.textAmount = textAmount;
    this.textType = textType;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTopupHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until a container adds the
    // row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTopupHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row's own root, and a non-null parent still supplies
    // fitting layout params.
    View root = inflater.inflate(R.layout.row_topup_history_item, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTopupHistoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Seven lookups run in order. If the two containers and text_amount are found but text_type
      // is missing, id is R.id.text_type at the break and the exception names it.
      id = R.id.container_amount;
      LinearLayout containerAmount = ViewBindings.findChildViewById(rootView, id);
      if (containerAmount == null) {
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

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Only reached with all seven views found. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new RowTopupHistoryItemBinding((RelativeLayout) rootView, containerAmount,
          containerNumber, textAmount, textType, txtAmount, txtDate, txtType);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
