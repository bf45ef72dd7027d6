/*
 * Gives typed, direct access to the views of the sign-in layout, so callers do not repeat id
 * lookups. An instance comes from inflate, which builds the view tree and passes its root to bind,
 * or from bind on a tree that already exists. bind resolves all eight required children in one
 * pass and hands them to the private constructor, which only stores them. getRoot returns the top
 * RelativeLayout of that same tree, and every field is final, so an instance never changes after
 * it is built.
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

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it is given to this type, so a layout whose root
   * element is not a RelativeLayout fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final LinearLayout containerPassword;

  @NonNull
  public final LinearLayout containerUserName;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout layoutMiddle;

  @NonNull
  public final TextView textSignIn;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final EditText txtUserName;

  /**
   * Called only from bind, after every lookup has succeeded, so each field is non-null for the
   * whole life of the object.
   */
  private ActivitySignInBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignIn,
      @NonNull LinearLayout containerPassword, @NonNull LinearLayout containerUserName,
      @NonNull ImageView imgLogo, @NonNull RelativeLayout layoutMiddle,
      @NonNull TextView textSignIn, @NonNull EditText txtPassword, @NonNull EditText txtUserName) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.containerPassword = containerPassword;
    this.containerUserName = containerUserName;
    this.imgLogo = imgLogo;
    this.layoutMiddle = layoutMiddle;
    this.textSignIn = textSignIn;
    this.txtPassword = txtPassword;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root. Use the three-argument form when the view will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is always the layout's own top view, which bind
    // needs, rather than parent. parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnSignIn;
      // The assignment casts the found view to Button, so a view of another type with this id
      // raises ClassCastException rather than yielding null.
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first absent view. For example, if btnSignIn is
      // found but containerPassword is not, id still holds R.id.containerPassword when the break
      // leaves the block, and the message ends with a name such as
      // com.dortetra.successlanka:id/containerPassword.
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

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // The resource id is written layout_middle while the field is layoutMiddle. A rename in the
      // layout must be matched by this R.id constant.
      id = R.id.layout_middle;
      RelativeLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.text_sign_in;
      TextView textSignIn = ViewBindings.findChildViewById(rootView, id);
      if (textSignIn == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      EditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      EditText txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The normal exit from the labelled block is this return, so the code after the block runs
      // only after a break.
      return new ActivitySignInBinding((RelativeLayout) rootView, btnSignIn, containerPassword,
          containerUserName, imgLogo, layoutMiddle, textSignIn, txtPassword, txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises an exception instead of returning null, so no caller ever holds a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
