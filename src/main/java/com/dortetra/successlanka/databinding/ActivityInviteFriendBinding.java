/*
 * Holds typed references to the views of the activity_invite_friend layout, whose root must be a
 * RelativeLayout. Either inflate overload builds the layout and passes the new root to bind; bind
 * can also be called directly on a root that already exists. bind looks up each required child by
 * id and hands them all to the private constructor. Because bind returns only after every lookup
 * succeeds, every public field of a returned instance refers to a view that was found. A missing
 * child stops binding with a NullPointerException naming the first id not found.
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

public final class ActivityInviteFriendBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and reachable only through getRoot, which returns it
   * typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned once from bind, so it keeps pointing at the same view
   * object for the life of this binding.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCopyInvite;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final LinearLayout containerInviteInfo;

  @NonNull
  public final LinearLayout containerPassword;

  @NonNull
  public final LinearLayout containerUserName;

  @NonNull
  public final RelativeLayout layoutMiddle;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textInvite;

  /**
   * The two EditText fields are the editable inputs of the layout; the other text fields are bound
   * only as TextView.
   */
  @NonNull
  public final EditText txtFirstName;

  @NonNull
  public final TextView txtInviteCode;

  @NonNull
  public final EditText txtLastName;

  /**
   * Receives views already located and null-checked by bind; it does no lookups or checks of its
   * own.
   */
  private ActivityInviteFriendBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnCopyInvite, @NonNull Button btnInvite,
      @NonNull LinearLayout containerInviteInfo, @NonNull LinearLayout containerPassword,
      @NonNull LinearLayout containerUserName, @NonNull RelativeLayout layoutMiddle,
      @NonNull TextView textCode, @NonNull TextView textInvite, @NonNull EditText txtFirstName,
      @NonNull TextView txtInviteCode, @NonNull EditText txtLastName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCopyInvite = btnCopyInvite;
    this.btnInvite = btnInvite;
    this.containerInviteInfo = containerInviteInfo;
    this.containerPassword = containerPassword;
    this.containerUserName = containerUserName;
    this.layoutMiddle = layoutMiddle;
    this.textCode = textCode;
    this.textInvite = textInvite;
    this.txtFirstName = txtFirstName;
    this.txtInviteCode = txtInviteCode;
    this.txtLastName = txtLastName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no layout params from a parent and is
    // not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown after root
    // was already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so on a break id still holds the first id
    // that was not found; lookups run in this fixed order and stop at the first miss.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById is generic, so assigning to a Button casts the found view; a view of
      // another class with this id throws ClassCastException here.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCopyInvite;
      Button btnCopyInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyInvite == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.container_invite_info;
      LinearLayout containerInviteInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInviteInfo == null) {
        break missingId;
      }

      id = R.id.containerPassword;
      LinearLayout containerPassword = ViewBindings.findChildViewById(rootView, id);
      if (containerPassword == null) {
        break missingId;
      }

      id = R.id.containerUserName;
      LinearLayout containerUserName = ViewBindings.findChildViewById(rootView, id);
      if (containerUserName == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      RelativeLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.text_code;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.text_invite;
      TextView textInvite = ViewBindings.findChildViewById(rootView, id);
      if (textInvite == null) {
        break missingId;
      }

      id = R.id.txtFirstName;
      EditText txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtInviteCode;
      TextView txtInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteCode == null) {
        break missingId;
      }

      id = R.id.txtLastName;
      EditText txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; any other root class throws
      // ClassCastException even when every child was found.
      return new ActivityInviteFriendBinding((RelativeLayout) rootView, btnBack, btnCopyInvite,
          btnInvite, containerInviteInfo, containerPassword, containerUserName, layoutMiddle,
          textCode, textInvite, txtFirstName, txtInviteCode, txtLastName);
    }
    // Example: if btnBack is found but btnCopyInvite is not, id is R.id.btnCopyInvite, so the
    // resource name in package:type/entry form ends in id/btnCopyInvite and is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
