/*
 * Binds one inflated layout to typed view references so callers can reach 17 child views as fields
 * instead of looking each up themselves. Either inflate overload reads the layout and passes its
 * root to bind. bind looks up every child id in a fixed order and stops at the first one it cannot
 * find, then throws with that id's resource name. Only when every lookup succeeds does it call the
 * private constructor, so a returned object never holds a null field. The object shares no state
 * and keeps nothing beyond the views it was built with.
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
 * The fields are final and public, so callers read views straight off the object, and each value
 * is fixed when bind builds it.
 */
public final class ActivityViewSlipBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed RelativeLayout because bind casts the view it was given to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout containerAmount;

  @NonNull
  public final LinearLayout containerBank;

  @NonNull
  public final LinearLayout containerDate;

  @NonNull
  public final LinearLayout containerOrderNo;

  @NonNull
  public final ImageView imgSlip;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textBank;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textOrderNo;

  @NonNull
  public final TextView textSlipUpload;

  @NonNull
  public final TextView textUploadedImage;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBank;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtOrderNo;

  private ActivityViewSlipBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnDone, @NonNull LinearLayout containerAmount,
      @NonNull LinearLayout containerBank, @NonNull LinearLayout containerDate,
      @NonNull LinearLayout containerOrderNo, @NonNull ImageView imgSlip,
      @NonNull TextView textAmount, @NonNull TextView textBank, @NonNull TextView textDate,
      @NonNull TextView textOrderNo, @NonNull TextView textSlipUpload,
      @NonNull TextView textUploadedImage, @NonNull TextView txtAmount, @NonNull TextView txtBank,
      @NonNull TextView txtDate, @NonNull TextView txtOrderNo) {
    // Only bind calls this constructor, and only after all 17 lookups have returned non-null
    // views, so the @NonNull markers hold for every field.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.containerAmount = containerAmount;
    this.containerBank = containerBank;
    this.containerDate = containerDate;
    this.containerOrderNo = containerOrderNo;
    this.imgSlip = imgSlip;
    this.textAmount = textAmount;
    this.textBank = textBank;
    this.textDate = textDate;
    this.textOrderNo = textOrderNo;
    this.textSlipUpload = textSlipUpload;
    this.textUploadedImage = textUploadedImage;
    this.txtAmount = txtAmount;
    this.txtBank = txtBank;
    this.txtDate = txtDate;
    this.txtOrderNo = txtOrderNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewSlipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the layout's root gets no layout params from a parent, so
    // its layout_ attributes have no effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching, so the inflater uses parent only to build layout
    // params and returns the layout's own root rather than the parent. Attaching is then done
    // below.
    View root = inflater.inflate(R.layout.activity_view_slip, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewSlipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the lookup that failed, and control falls
    // to the throw below. On success the return inside the block is taken, so the code after it
    // runs only on failure.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches below rootView, so the given view must be the layout root that
      // contains these ids, not one of its children.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.container_amount;
      LinearLayout containerAmount = ViewBindings.findChildViewById(rootView, id);
      if (containerAmount == null) {
        break missingId;
      }

      id = R.id.container_bank;
      LinearLayout containerBank = ViewBindings.findChildViewById(rootView, id);
      if (containerBank == null) {
        break missingId;
      }

      id = R.id.container_date;
      LinearLayout containerDate = ViewBindings.findChildViewById(rootView, id);
      if (containerDate == null) {
        break missingId;
      }

      id = R.id.container_order_no;
      LinearLayout containerOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (containerOrderNo == null) {
        break missingId;
      }

      id = R.id.imgSlip;
      ImageView imgSlip = ViewBindings.findChildViewById(rootView, id);
      if (imgSlip == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_bank;
      TextView textBank = ViewBindings.findChildViewById(rootView, id);
      if (textBank == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_order_no;
      TextView textOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNo == null) {
        break missingId;
      }

      id = R.id.text_slip_upload;
      TextView textSlipUpload = ViewBindings.findChildViewById(rootView, id);
      if (textSlipUpload == null) {
        break missingId;
      }

      id = R.id.text_uploaded_image;
      TextView textUploadedImage = ViewBindings.findChildViewById(rootView, id);
      if (textUploadedImage == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtBank;
      TextView txtBank = ViewBindings.findChildViewById(rootView, id);
      if (txtBank == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtOrderNo;
      TextView txtOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. If bind is given a view of another
      // type that still holds every id, it throws ClassCastException here.
      return new ActivityViewSlipBinding((RelativeLayout) rootView, btnBack, btnDone,
          containerAmount, containerBank, containerDate, containerOrderNo, imgSlip, textAmount,
          textBank, textDate, textOrderNo, textSlipUpload, textUploadedImage, txtAmount, txtBank,
          txtDate, txtOrderNo);
    }
    // For example, if btnBack and btnDone are found but container_amount is not, id still holds
    // R.id.container_amount. The message then names that entry, in a form such as
    // package:id/container_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
