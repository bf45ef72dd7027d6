/*
 * Gives typed, direct access to the views of the top-up layout: two buttons, an amount input, a
 * bank-details image, several text views and their container layouts. inflate builds the tree from
 * the layout resource and hands its root to bind, or bind can work on an existing tree. bind
 * resolves sixteen required children in a fixed order and stops at the first absent one. Only
 * after every lookup succeeds does it pass them to the private constructor, which stores them in
 * final fields. getRoot returns the top RelativeLayout of that tree.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortetra.successlanka.R;

public final class ActivityTopUpNowBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the layout's root element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnTopUpNow;

  @NonNull
  public final LinearLayout containerAmount;

  @NonNull
  public final LinearLayout containerRefCode;

  @NonNull
  public final ImageView imgBankDetails;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Typed LinearLayout here, while the sign-in binding's field of the same name is a
   * RelativeLayout. Each binding follows the element type in its own layout.
   */
  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final LinearLayout layoutServiceCharges;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout layoutTotalAmount;

  @NonNull
  public final TextView textTopUp;

  /**
   * The only EditText in this binding. The other text fields are TextViews, so their types expose
   * no editing-specific methods.
   */
  @NonNull
  public final EditText txtAmount;

  @NonNull
  public final TextView txtAutoFundCode;

  @NonNull
  public final TextView txtServiceCharges;

  @NonNull
  public final TextView txtSlipUpload;

  @NonNull
  public final TextView txtTotalAmount;

  /**
   * Positional parameters with six LinearLayouts and five TextViews among them. A swap of two
   * same-typed arguments in the call from bind would compile and store the wrong views.
   */
  private ActivityTopUpNowBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnTopUpNow, @NonNull LinearLayout containerAmount,
      @NonNull LinearLayout containerRefCode, @NonNull ImageView imgBankDetails,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutMiddle,
      @NonNull LinearLayout layoutServiceCharges, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout layoutTotalAmount, @NonNull TextView textTopUp,
      @NonNull EditText txtAmount, @NonNull TextView txtAutoFundCode,
      @NonNull TextView txtServiceCharges, @NonNull TextView txtSlipUpload,
      @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTopUpNow = btnTopUpNow;
    this.containerAmount = containerAmount;
    this.containerRefCode = containerRefCode;
    this.imgBankDetails = imgBankDetails;
    this.layoutBottom = layoutBottom;
    this.layoutMiddle = layoutMiddle;
    this.layoutServiceCharges = layoutServiceCharges;
    this.layoutTop = layoutTop;
    this.layoutTotalAmount = layoutTotalAmount;
    this.textTopUp = textTopUp;
    this.txtAmount = txtAmount;
    this.txtAutoFundCode = txtAutoFundCode;
    this.txtServiceCharges = txtServiceCharges;
    this.txtSlipUpload = txtSlipUpload;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopUpNowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopUpNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the layout's own top view, which bind must
    // receive. parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_top_up_now, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopUpNowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // R.id.btnBack is one app-wide constant that the slip-upload binding uses too. Lookups
      // search only beneath rootView, so a tree that has a btnBack but lacks btnTopUpNow passes
      // this step and then fails at the next one, naming btnTopUpNow.
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnTopUpNow;
      Button btnTopUpNow = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUpNow == null) {
        break missingId;
      }

      id = R.id.containerAmount;
      LinearLayout containerAmount = ViewBindings.findChildViewById(rootView, id);
      if (containerAmount == null) {
        break missingId;
      }

      // The id container_ref_code is snake_case, while the id containerAmount just above is
      // camelCase. Each R.id constant must match the id spelling in the layout exactly.
      id = R.id.container_ref_code;
      LinearLayout containerRefCode = ViewBindings.findChildViewById(rootView, id);
      if (containerRefCode == null) {
        break missingId;
      }

      id = R.id.imgBankDetails;
      ImageView imgBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgBankDetails == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.layout_service_charges;
      LinearLayout layoutServiceCharges = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceCharges == null) {
        break missingId;
      }

      // The assignment casts the found view to RelativeLayout, so a view of another type under
      // this id raises ClassCastException instead of the missing-view error.
      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_total_amount;
      LinearLayout layoutTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalAmount == null) {
        break missingId;
      }

      id = R.id.text_top_up;
      TextView textTopUp = ViewBindings.findChildViewById(rootView, id);
      if (textTopUp == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      EditText txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAutoFundCode;
      TextView txtAutoFundCode = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoFundCode == null) {
        break missingId;
      }

      id = R.id.txtServiceCharges;
      TextView txtServiceCharges = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceCharges == null) {
        break missingId;
      }

      id = R.id.txtSlipUpload;
      TextView txtSlipUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtSlipUpload == null) {
        break missingId;
      }

      // Last of sixteen lookups. If only this view is absent, the message ends with a name such as
      // com.dortetra.successlanka:id/txtTotalAmount.
      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. Argument order must match the
      // constructor's parameter list.
      return new ActivityTopUpNowBinding((RelativeLayout) rootView, btnBack, btnTopUpNow,
          containerAmount, containerRefCode, imgBankDetails, layoutBottom, layoutMiddle,
          layoutServiceCharges, layoutTop, layoutTotalAmount, textTopUp, txtAmount, txtAutoFundCode,
          txtServiceCharges, txtSlipUpload, txtTotalAmount);
    }
    // id still holds the constant of the lookup that failed, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means a caller never receives a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
