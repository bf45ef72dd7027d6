/*
 * Gives the profile screen typed access to the nineteen child views of its layout, from buttons
 * and containers to the profile image and the editable email and WhatsApp fields. Either inflate
 * overload inflates the layout and passes the root to bind, and bind can also be called directly
 * on a root inflated elsewhere. bind checks each id in declaration order. It returns a fully
 * populated instance only if all nineteen views are present, and otherwise throws
 * NullPointerException carrying the resource name of the first one missing.
 */
package com.dortetra.successlanka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortetra.successlanka.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * getRoot returns the RelativeLayout root, and the public final fields stay bound to the views
 * found in that one tree.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSettings;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final RelativeLayout containerMiddle;

  @NonNull
  public final LinearLayout containerMobileNo;

  @NonNull
  public final LinearLayout containerName;

  @NonNull
  public final RelativeLayout containerPasswordCaption;

  @NonNull
  public final LinearLayout containerSignOut;

  @NonNull
  public final LinearLayout containerWhatsAppNo;

  /**
   * Typed as the circleimageview library's CircleImageView, so the view at this id must be of that
   * class or a subclass. A plain ImageView there would make the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView textChangePasswords;

  @NonNull
  public final TextView textProfile;

  /**
   * Declared as a Button, unlike the TextView and EditText fields around it, and bind looks it up
   * with the same type.
   */
  @NonNull
  public final Button txtBankDetails;

  /**
   * Together with txtWhatsAppNo, one of only two EditText fields. The mobile number, NIC, nickname
   * and user name fields are plain TextViews.
   */
  @NonNull
  public final EditText txtEmailAddress;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtNIC;

  @NonNull
  public final TextView txtNickName;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final EditText txtWhatsAppNo;

  /**
   * Reachable only from bind, after every lookup has succeeded. Many parameters share the TextView
   * or LinearLayout type, so the call in bind must keep this exact order, or fields would silently
   * refer to the wrong views.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnSettings, @NonNull Button btnUpdate,
      @NonNull RelativeLayout containerMiddle, @NonNull LinearLayout containerMobileNo,
      @NonNull LinearLayout containerName, @NonNull RelativeLayout containerPasswordCaption,
      @NonNull LinearLayout containerSignOut, @NonNull LinearLayout containerWhatsAppNo,
      @NonNull CircleImageView imgProfile, @NonNull TextView textChangePasswords,
      @NonNull TextView textProfile, @NonNull Button txtBankDetails,
      @NonNull EditText txtEmailAddress, @NonNull TextView txtMobileNo, @NonNull TextView txtNIC,
      @NonNull TextView txtNickName, @NonNull TextView txtUserName,
      @NonNull EditText txtWhatsAppNo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSettings = btnSettings;
    this.btnUpdate = btnUpdate;
    this.containerMiddle = containerMiddle;
    this.containerMobileNo = containerMobileNo;
    this.containerName = containerName;
    this.containerPasswordCaption = containerPasswordCaption;
    this.containerSignOut = containerSignOut;
    this.containerWhatsAppNo = containerWhatsAppNo;
    this.imgProfile = imgProfile;
    this.textChangePasswords = textChangePasswords;
    this.textProfile = textProfile;
    this.txtBankDetails = txtBankDetails;
    this.txtEmailAddress = txtEmailAddress;
    this.txtMobileNo = txtMobileNo;
    this.txtNIC = txtNIC;
    this.txtNickName = txtNickName;
    this.txtUserName = txtUserName;
    this.txtWhatsAppNo = txtWhatsAppNo;
  }

  /**
   * Returns the root that bind received, not a new view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so parent serves only for layout parameters. Attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if container_middle is absent, lookups stop there with id equal to
    // R.id.container_middle, and later views such as imgProfile are never searched.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      Button btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.container_middle;
      RelativeLayout containerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (containerMiddle == null) {
        break missingId;
      }

      // Each R.id constant must match an id declared in the layout. This list mixes camel-case and
      // underscored ids, so each has to be copied exactly.
      id = R.id.containerMobileNo;
      LinearLayout containerMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (containerMobileNo == null) {
        break missingId;
      }

      id = R.id.container_name;
      LinearLayout containerName = ViewBindings.findChildViewById(rootView, id);
      if (containerName == null) {
        break missingId;
      }

      id = R.id.container_password_caption;
      RelativeLayout containerPasswordCaption = ViewBindings.findChildViewById(rootView, id);
      if (containerPasswordCaption == null) {
        break missingId;
      }

      id = R.id.containerSignOut;
      LinearLayout containerSignOut = ViewBindings.findChildViewById(rootView, id);
      if (containerSignOut == null) {
        break missingId;
      }

      id = R.id.containerWhatsAppNo;
      LinearLayout containerWhatsAppNo = ViewBindings.findChildViewById(rootView, id);
      if (containerWhatsAppNo == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.text_change_passwords;
      TextView textChangePasswords = ViewBindings.findChildViewById(rootView, id);
      if (textChangePasswords == null) {
        break missingId;
      }

      id = R.id.text_profile;
      TextView textProfile = ViewBindings.findChildViewById(rootView, id);
      if (textProfile == null) {
        break missingId;
      }

      id = R.id.txtBankDetails;
      Button txtBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtBankDetails == null) {
        break missingId;
      }

      id = R.id.txtEmailAddress;
      EditText txtEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailAddress == null) {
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

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Final lookup. After it succeeds, all nineteen locals are non-null.
      id = R.id.txtWhatsAppNo;
      EditText txtWhatsAppNo = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsAppNo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityProfileBinding((RelativeLayout) rootView, btnBack, btnSettings, btnUpdate,
          containerMiddle, containerMobileNo, containerName, containerPasswordCaption,
          containerSignOut, containerWhatsAppNo, imgProfile, textChangePasswords, textProfile,
          txtBankDetails, txtEmailAddress, txtMobileNo, txtNIC, txtNickName, txtUserName,
          txtWhatsAppNo);
    }
    // Reached only via a break. The resource name makes the failing view identifiable in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
