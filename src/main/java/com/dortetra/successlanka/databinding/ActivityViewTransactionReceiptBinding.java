/*
 * Binds the transaction receipt layout to 38 typed child views: three buttons, labelled row
 * containers, two dividers, a logo and many text views. Callers get an instance from inflate,
 * which reads the layout and hands its root to bind, or call bind directly on a root they already
 * hold. bind resolves every id in sequence inside a labelled block and breaks out at the first
 * lookup that returns null. The code after the block then turns that id into its resource name and
 * throws, so a partial binding is never returned. Once built, the object only exposes the views it
 * was given and keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortetra.successlanka.R;

/**
 * A receipt screen with this many fields is bound in one pass, so a single missing id in the
 * layout makes the whole bind throw rather than leaving one field null.
 */
public final class ActivityViewTransactionReceiptBinding implements ViewBinding {
  /**
   * getRoot returns this. It is the same object as the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnLogComplain;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final LinearLayout containerAmount;

  @NonNull
  public final LinearLayout containerDate;

  @NonNull
  public final LinearLayout containerMerchantId;

  @NonNull
  public final LinearLayout containerPhoneNo;

  @NonNull
  public final LinearLayout containerPrintInfo;

  /**
   * This nested container is a RelativeLayout, unlike the other containers, which are
   * LinearLayout. The type here must match the view in the layout, or the assignment in bind fails
   * at runtime.
   */
  @NonNull
  public final RelativeLayout containerReceipt;

  @NonNull
  public final LinearLayout containerRefNo;

  @NonNull
  public final LinearLayout containerTerms;

  @NonNull
  public final LinearLayout containerType;

  /**
   * divider and dividerTop are typed as plain View, so any widget with these ids satisfies the
   * lookup, and callers get only the base View methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textMerchantId;

  @NonNull
  public final TextView textPhoneNo;

  @NonNull
  public final TextView textPrintBy;

  @NonNull
  public final TextView textPrintDate;

  @NonNull
  public final TextView textReceipt;

  @NonNull
  public final TextView textRefNo;

  @NonNull
  public final TextView textSeparator;

  @NonNull
  public final TextView textTransactionReceipt;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textWebsite;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMerchantID;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhoneNo;

  @NonNull
  public final TextView txtPrintDateTime;

  @NonNull
  public final TextView txtRechargeSuccessStatus;

  @NonNull
  public final TextView txtRefNo;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtType;

  /**
   * The argument order must match the field order used at the call in bind. Many parameters share
   * a type, so a swapped pair would still compile and silently bind the wrong view to a field.
   */
  private ActivityViewTransactionReceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnLogComplain, @NonNull Button btnPrint,
      @NonNull LinearLayout containerAmount, @NonNull LinearLayout containerDate,
      @NonNull LinearLayout containerMerchantId, @NonNull LinearLayout containerPhoneNo,
      @NonNull LinearLayout containerPrintInfo, @NonNull RelativeLayout containerReceipt,
      @NonNull LinearLayout containerRefNo, @NonNull LinearLayout containerTerms,
      @NonNull LinearLayout containerType, @NonNull View divider, @NonNull View dividerTop,
      @NonNull ImageView imgLogo, @NonNull TextView textAmount, @NonNull TextView textDate,
      @NonNull TextView textMerchantId, @NonNull TextView textPhoneNo, @NonNull TextView textPrintBy,
      @NonNull TextView textPrintDate, @NonNull TextView textReceipt, @NonNull TextView textRefNo,
      @NonNull TextView textSeparator, @NonNull TextView textTransactionReceipt,
      @NonNull TextView textType, @NonNull TextView textWebsite, @NonNull TextView txtAmount,
      @NonNull TextView txtDate, @NonNull TextView txtMerchantID, @NonNull TextView txtName,
      @NonNull TextView txtPhoneNo, @NonNull TextView txtPrintDateTime,
      @NonNull TextView txtRechargeSuccessStatus, @NonNull TextView txtRefNo,
      @NonNull TextView txtStatus, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLogComplain = btnLogComplain;
    this.btnPrint = btnPrint;
    this.containerAmount = containerAmount;
    this.containerDate = containerDate;
    this.containerMerchantId = containerMerchantId;
    this.containerPhoneNo = containerPhoneNo;
    this.containerPrintInfo = containerPrintInfo;
    this.containerReceipt = containerReceipt;
    this.containerRefNo = containerRefNo;
    this.containerTerms = containerTerms;
    this.containerType = containerType;
    this.divider = divider;
    this.dividerTop = dividerTop;
    this.imgLogo = imgLogo;
    this.textAmount = textAmount;
    this.textDate = textDate;
    this.textMerchantId = textMerchantId;
    this.textPhoneNo = textPhoneNo;
    this.textPrintBy = textPrintBy;
    this.textPrintDate = textPrintDate;
    this.textReceipt = textReceipt;
    this.textRefNo = textRefNo;
    this.textSeparator = textSeparator;
    this.textTransactionReceipt = textTransactionReceipt;
    this.textType = textType;
    this.textWebsite = textWebsite;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtMerchantID = txtMerchantID;
    this.txtName = txtName;
    this.txtPhoneNo = txtPhoneNo;
    this.txtPrintDateTime = txtPrintDateTime;
    this.txtRechargeSuccessStatus = txtRechargeSuccessStatus;
    this.txtRefNo = txtRefNo;
    this.txtStatus = txtStatus;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewTransactionReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload suits a screen that sets the root itself, since nothing is attached and the
    // root keeps no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewTransactionReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while passing false for attaching lets the root pick up layout params
    // that parent produces, without adding it yet.
    View root = inflater.inflate(R.layout.activity_view_transaction_receipt, parent, false);
    // With attachToParent true and a null parent, addView would be called on null and throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view may come from any source, but it must be the layout's RelativeLayout root with all 38
   * ids below it. Otherwise this throws NullPointerException for a missing id or
   * ClassCastException for a wrong root type.
   */
  @NonNull
  public static ActivityViewTransactionReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The local variables declared inside the block are not visible after it, so on failure only
    // id survives to build the message.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLogComplain;
      Button btnLogComplain = ViewBindings.findChildViewById(rootView, id);
      if (btnLogComplain == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.container_amount;
      LinearLayout containerAmount = ViewBindings.findChildViewById(rootView, id);
      if (containerAmount == null) {
        break missingId;
      }

      id = R.id.container_date;
      LinearLayout containerDate = ViewBindings.findChildViewById(rootView, id);
      if (containerDate == null) {
        break missingId;
      }

      id = R.id.container_merchant_id;
      LinearLayout containerMerchantId = ViewBindings.findChildViewById(rootView, id);
      if (containerMerchantId == null) {
        break missingId;
      }

      id = R.id.container_phone_no;
      LinearLayout containerPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (containerPhoneNo == null) {
        break missingId;
      }

      id = R.id.container_print_info;
      LinearLayout containerPrintInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerPrintInfo == null) {
        break missingId;
      }

      // If a view with this id exists but is not a RelativeLayout, the assignment from the generic
      // lookup fails with ClassCastException, not the missing-view exception.
      id = R.id.container_receipt;
      RelativeLayout containerReceipt = ViewBindings.findChildViewById(rootView, id);
      if (containerReceipt == null) {
        break missingId;
      }

      id = R.id.container_ref_no;
      LinearLayout containerRefNo = ViewBindings.findChildViewById(rootView, id);
      if (containerRefNo == null) {
        break missingId;
      }

      id = R.id.container_terms;
      LinearLayout containerTerms = ViewBindings.findChildViewById(rootView, id);
      if (containerTerms == null) {
        break missingId;
      }

      id = R.id.container_type;
      LinearLayout containerType = ViewBindings.findChildViewById(rootView, id);
      if (containerType == null) {
        break missingId;
      }

      // A lookup for the plain View type accepts any widget, so only the absence of this id, not
      // its widget type, can fail here.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_merchant_id;
      TextView textMerchantId = ViewBindings.findChildViewById(rootView, id);
      if (textMerchantId == null) {
        break missingId;
      }

      id = R.id.text_phone_no;
      TextView textPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNo == null) {
        break missingId;
      }

      id = R.id.text_print_by;
      TextView textPrintBy = ViewBindings.findChildViewById(rootView, id);
      if (textPrintBy == null) {
        break missingId;
      }

      id = R.id.text_print_date;
      TextView textPrintDate = ViewBindings.findChildViewById(rootView, id);
      if (textPrintDate == null) {
        break missingId;
      }

      id = R.id.text_receipt;
      TextView textReceipt = ViewBindings.findChildViewById(rootView, id);
      if (textReceipt == null) {
        break missingId;
      }

      id = R.id.text_ref_no;
      TextView textRefNo = ViewBindings.findChildViewById(rootView, id);
      if (textRefNo == null) {
        break missingId;
      }

      id = R.id.text_separator;
      TextView textSeparator = ViewBindings.findChildViewById(rootView, id);
      if (textSeparator == null) {
        break missingId;
      }

      id = R.id.text_transaction_receipt;
      TextView textTransactionReceipt = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionReceipt == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.text_website;
      TextView textWebsite = ViewBindings.findChildViewById(rootView, id);
      if (textWebsite == null) {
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

      // R.id.txtMerchantID and R.id.text_merchant_id are different ids, each bound to its own
      // field, so both must exist in the layout.
      id = R.id.txtMerchantID;
      TextView txtMerchantID = ViewBindings.findChildViewById(rootView, id);
      if (txtMerchantID == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhoneNo;
      TextView txtPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNo == null) {
        break missingId;
      }

      id = R.id.txtPrintDateTime;
      TextView txtPrintDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPrintDateTime == null) {
        break missingId;
      }

      id = R.id.txtRechargeSuccessStatus;
      TextView txtRechargeSuccessStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeSuccessStatus == null) {
        break missingId;
      }

      id = R.id.txtRefNo;
      TextView txtRefNo = ViewBindings.findChildViewById(rootView, id);
      if (txtRefNo == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // This is the last of the 38 lookups. Reaching the return below means every field has a
      // non-null view.
      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, which is the order in
      // which the lookups above ran.
      return new ActivityViewTransactionReceiptBinding((RelativeLayout) rootView, btnBack,
          btnLogComplain, btnPrint, containerAmount, containerDate, containerMerchantId,
          containerPhoneNo, containerPrintInfo, containerReceipt, containerRefNo, containerTerms,
          containerType, divider, dividerTop, imgLogo, textAmount, textDate, textMerchantId,
          textPhoneNo, textPrintBy, textPrintDate, textReceipt, textRefNo, textSeparator,
          textTransactionReceipt, textType, textWebsite, txtAmount, txtDate, txtMerchantID, txtName,
          txtPhoneNo, txtPrintDateTime, txtRechargeSuccessStatus, txtRefNo, txtStatus, txtType);
    }
    // For example, if every view up to text_website is found but txtAmount is missing, id holds
    // R.id.txtAmount, and the message ends with a name such as package:id/txtAmount.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers that do not catch it will crash
    // at the point where they inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
