/*
 * Binds the views of the activity_invites layout, a RelativeLayout root holding an animation view,
 * a RecyclerView, buttons and text views, into final typed fields. The inflate overloads create
 * the layout and pass its root to bind, which finds each child by id in a fixed order and
 * constructs the binding only when all are present. The first id not found is turned into its
 * resource name and thrown as a NullPointerException, so callers never receive a partly filled
 * binding.
 */
package com.dortetra.successlanka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dortetra.successlanka.R;

public final class ActivityInvitesBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind requires the view with this id to be a LottieAnimationView from the Lottie library; the
   * binding only holds the reference and does not start or configure any animation.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCopyLink;

  @NonNull
  public final Button btnRefresh;

  /**
   * Typed only as View, so a view of any class with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * The RecyclerView is bound as found; no adapter or layout manager is set here, so the caller
   * supplies them before the list can show items.
   */
  @NonNull
  public final RecyclerView listInvites;

  @NonNull
  public final TextView textInvitee;

  @NonNull
  public final TextView textNotice;

  @NonNull
  public final TextView txtInvitationLink;

  @NonNull
  public final TextView txtInviteCaption;

  /**
   * Only bind calls this private constructor, so every argument has already passed its null check.
   */
  private ActivityInvitesBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btnBack,
      @NonNull Button btnCopyLink, @NonNull Button btnRefresh, @NonNull View divider,
      @NonNull RecyclerView listInvites, @NonNull TextView textInvitee,
      @NonNull TextView textNotice, @NonNull TextView txtInvitationLink,
      @NonNull TextView txtInviteCaption) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnBack = btnBack;
    this.btnCopyLink = btnCopyLink;
    this.btnRefresh = btnRefresh;
    this.divider = divider;
    this.listInvites = listInvites;
    this.textInvitee = textInvitee;
    this.textNotice = textNotice;
    this.txtInvitationLink = txtInvitationLink;
    this.txtInviteCaption = txtInviteCaption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's layout params while
    // still returning the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_invites, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the target id into id before searching, so a break leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.animationView;
      // The generic lookup is cast to LottieAnimationView at this assignment; a view of a
      // different class with this id throws ClassCastException.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCopyLink;
      Button btnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.listInvites;
      RecyclerView listInvites = ViewBindings.findChildViewById(rootView, id);
      if (listInvites == null) {
        break missingId;
      }

      id = R.id.text_invitee;
      TextView textInvitee = ViewBindings.findChildViewById(rootView, id);
      if (textInvitee == null) {
        break missingId;
      }

      id = R.id.text_notice;
      TextView textNotice = ViewBindings.findChildViewById(rootView, id);
      if (textNotice == null) {
        break missingId;
      }

      id = R.id.txtInvitationLink;
      TextView txtInvitationLink = ViewBindings.findChildViewById(rootView, id);
      if (txtInvitationLink == null) {
        break missingId;
      }

      id = R.id.txt_invite_caption;
      TextView txtInviteCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteCaption == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so a root of another class fails here even after all
      // child lookups succeed.
      return new ActivityInvitesBinding((RelativeLayout) rootView, animationView, btnBack,
          btnCopyLink, btnRefresh, divider, listInvites, textInvitee, textNotice,
          txtInvitationLink, txtInviteCaption);
    }
    // Example: animationView is searched first, so if it is missing id is still
    // R.id.animationView, no later view is searched, and the message ends with that entry's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
