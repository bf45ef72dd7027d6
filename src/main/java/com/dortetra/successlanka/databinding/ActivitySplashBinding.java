/*
 * Gives typed, direct access to the splash layout's four views: a Lottie animation, a logo image
 * and two text views. inflate builds the tree and hands its root to bind. bind looks up each child
 * in order, fails on the first one missing, and otherwise passes all of them to the private
 * constructor.
 */
package com.dortetra.successlanka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dortetra.successlanka.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This view class comes from the Lottie library. The view with id animationView must be a
   * LottieAnimationView or a subclass, or the lookup's cast fails.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textVersion;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imgLogo,
      @NonNull TextView textError, @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imgLogo = imgLogo;
    this.textError = textError;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is always the layout's own top view rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // The id text_error maps to field textError. A rename on either side must be mirrored in
      // this R.id constant.
      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views, so every field of the returned
      // binding is non-null.
      return new ActivitySplashBinding((RelativeLayout) rootView, animationView, imgLogo,
          textError, textVersion);
    }
    // id holds whichever lookup failed first, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
