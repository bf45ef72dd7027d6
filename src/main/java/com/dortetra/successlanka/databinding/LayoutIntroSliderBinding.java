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

import com.dortetra.successlanka.R;

public final class LayoutIntroSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgViewIntro;

  @NonNull
  public final TextView txtCaption;

  @NonNull
  public final TextView txtContent;

  private LayoutIntroSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgViewIntro, @NonNull TextView txtCaption, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.imgViewIntro = imgViewIntro;
    this.txtCaption = txtCaption;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the slider's own root, even when it is attached
    // to parent just below.
    View root = inflater.inflate(R.layout.layout_intro_slider, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroSliderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order. If imgViewIntro exists but txtCaption does not, id holds
      // R.id.txtCaption when the block exits, and the exception names it.
      id = R.id.imgViewIntro;
      ImageView imgViewIntro = ViewBindings.findChildViewById(rootView, id);
      if (imgViewIntro == null) {
        break missingId;
      }

      id = R.id.txtCaption;
      TextView txtCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtCaption == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The cast runs only after all three views are found. A root that is not a RelativeLayout
      // then fails with ClassCastException rather than the missing-view error.
      return new LayoutIntroSliderBinding((RelativeLayout) rootView, imgViewIntro, txtCaption,
          txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
