/*
 * Gives typed, direct access to the views of the slip-upload layout: four buttons, a bank spinner,
 * a RecyclerView, an image, input fields and their container layouts. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind can also be called on a tree that
 * already exists. bind resolves all twenty required children in a fixed order and stops at the
 * first one that is missing. Only when every lookup succeeds does it call the private constructor,
 * which stores the views in final fields. getRoot returns the top RelativeLayout of the same tree.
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

public final class ActivitySlipUploadBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's root element must be a
   * RelativeLayout or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnPaymentGuideLine;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout containerBank;

  @NonNull
  public final LinearLayout containerInstructions;

  @NonNull
  public final LinearLayout containerSecond;

  @NonNull
  public final ImageView imgSlip;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutSlipOrderNo;

  /**
   * The same field name is a RelativeLayout here, while several neighbouring layout fields are
   * LinearLayout. The type follows the element in the layout, not the name.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout layoutUploadImage;

  /**
   * Bound as a plain RecyclerView. The binding sets no adapter or layout manager, so whatever uses
   * it must attach both before items appear.
   */
  @NonNull
  public final RecyclerView listSlipUploads;

  @NonNull
  public final Spinner spinnerBank;

  @NonNull
  public final TextView textSlipUpload;

  @NonNull
  public final EditText txtAmount;

  /**
   * Declared as TextView, while txtAmount and txtSlipOrderNo are EditText. Because EditText
   * extends TextView, the view with this id may be either one, but only TextView methods are
   * reachable through this field.
   */
  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSelectImage;

  @NonNull
  public final EditText txtSlipOrderNo;

  /**
   * Arguments are positional, and many share a type: seven LinearLayouts, four Buttons, three
   * TextViews and two EditTexts. Swapping two of the same type in the call from bind would still
   * compile but would store the wrong views.
   */
  private ActivitySlipUploadBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnPaymentGuideLine, @NonNull Button btnRefresh, @NonNull Button btnSend,
      @NonNull LinearLayout containerBank, @NonNull LinearLayout containerInstructions,
      @NonNull LinearLayout containerSecond, @NonNull ImageView imgSlip,
      @NonNull LinearLayout layoutAmount, @NonNull LinearLayout layoutDate,
      @NonNull LinearLayout layoutSlipOrderNo, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout layoutUploadImage, @NonNull RecyclerView listSlipUploads,
      @NonNull Spinner spinnerBank, @NonNull TextView textSlipUpload, @NonNull EditText txtAmount,
      @NonNull TextView txtDate, @NonNull TextView txtSelectImage, @NonNull EditText txtSlipOrderNo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPaymentGuideLine = btnPaymentGuideLine;
    this.btnRefresh = btnRefresh;
    this.btnSend = btnSend;
    this.containerBank = containerBank;
    this.containerInstructions = containerInstructions;
    this.containerSecond = containerSecond;
    this.imgSlip = imgSlip;
    this.layoutAmount = layoutAmount;
    this.layoutDate = layoutDate;
    this.layoutSlipOrderNo = layoutSlipOrderNo;
    this.layoutTop = layoutTop;
    this.layoutUploadImage = layoutUploadImage;
    this.listSlipUploads = listSlipUploads;
    this.spinnerBank = spinnerBank;
    this.textSlipUpload = textSlipUpload;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtSelectImage = txtSelectImage;
    this.txtSlipOrderNo = txtSlipOrderNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlipUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlipUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own top view and not parent. bind needs that
    // view, because it casts it and searches beneath it.
    View root = inflater.inflate(R.layout.activity_slip_upload, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlipUploadBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnBack;
      // The assignment casts the found view to Button, so a view of a different type under this id
      // raises ClassCastException rather than a missing-view error.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPaymentGuideLine;
      Button btnPaymentGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentGuideLine == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The id is container_bank while the field is containerBank. Each R.id constant here must
      // match the id spelling used in the layout.
      id = R.id.container_bank;
      LinearLayout containerBank = ViewBindings.findChildViewById(rootView, id);
      if (containerBank == null) {
        break missingId;
      }

      id = R.id.container_instructions;
      LinearLayout containerInstructions = ViewBindings.findChildViewById(rootView, id);
      if (containerInstructions == null) {
        break missingId;
      }

      id = R.id.container_second;
      LinearLayout containerSecond = ViewBindings.findChildViewById(rootView, id);
      if (containerSecond == null) {
        break missingId;
      }

      id = R.id.imgSlip;
      ImageView imgSlip = ViewBindings.findChildViewById(rootView, id);
      if (imgSlip == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      LinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_slip_order_no;
      LinearLayout layoutSlipOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlipOrderNo == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_upload_image;
      LinearLayout layoutUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadImage == null) {
        break missingId;
      }

      // The search covers only views beneath rootView. A RecyclerView with this id in some other
      // layout does not count, because ids are resolved inside this one tree.
      id = R.id.listSlipUploads;
      RecyclerView listSlipUploads = ViewBindings.findChildViewById(rootView, id);
      if (listSlipUploads == null) {
        break missingId;
      }

      id = R.id.spinnerBank;
      Spinner spinnerBank = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBank == null) {
        break missingId;
      }

      id = R.id.text_slip_upload;
      TextView textSlipUpload = ViewBindings.findChildViewById(rootView, id);
      if (textSlipUpload == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      EditText txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      // An EditText with this id would also pass this lookup, since the declared type is TextView.
      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtSelectImage;
      TextView txtSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectImage == null) {
        break missingId;
      }

      // Last of twenty lookups. If the first nineteen succeed and this view is absent, the error
      // names txtSlipOrderNo. If btnBack and imgSlip are both absent, only btnBack is reported,
      // because the search stops at the first failure.
      id = R.id.txtSlipOrderNo;
      EditText txtSlipOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSlipOrderNo == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. The casts of
      // rootView here and of each child in the lookups above are the only type checks on the
      // views.
      return new ActivitySlipUploadBinding((RelativeLayout) rootView, btnBack, btnPaymentGuideLine,
          btnRefresh, btnSend, containerBank, containerInstructions, containerSecond, imgSlip,
          layoutAmount, layoutDate, layoutSlipOrderNo, layoutTop, layoutUploadImage, listSlipUploads,
          spinnerBank, textSlipUpload, txtAmount, txtDate, txtSelectImage, txtSlipOrderNo);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // com.dortetra.successlanka:id/btnSend, so the message names the layout id rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a caller never gets a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
