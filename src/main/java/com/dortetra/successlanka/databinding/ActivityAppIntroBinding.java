/*
 * Gives an activity typed references to the five child views of the app intro layout, among them a
 * ViewPager, a LinearLayout and two buttons. inflate builds the tree from
 * R.layout.activity_app_intro and hands it to bind, which finds each view by ID and throws, naming
 * the first one absent.
 */
package com.dortetra.successlanka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dortetra.successlanka.R;

public final class ActivityAppIntroBinding implements ViewBinding {
  /**
   * The layout root must be a RelativeLayout, because bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnContainer;

  @NonNull
  public final Button btnNextFinish;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final LinearLayout linearDots;

  /**
   * This is the androidx ViewPager class. If the layout declares another class under this ID, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ViewPager viewPagerIntro;

  private ActivityAppIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnContainer, @NonNull Button btnNextFinish, @NonNull Button btnPrev,
      @NonNull LinearLayout linearDots, @NonNull ViewPager viewPagerIntro) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnNextFinish = btnNextFinish;
    this.btnPrev = btnPrev;
    this.linearDots = linearDots;
    this.viewPagerIntro = viewPagerIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's root rather than the parent.
    // Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_app_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, which the
    // code after the block reports.
    missingId: {
      id = R.id.btnContainer;
      RelativeLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnNextFinish;
      Button btnNextFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnNextFinish == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      Button btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.linearDots;
      LinearLayout linearDots = ViewBindings.findChildViewById(rootView, id);
      if (linearDots == null) {
        break missingId;
      }

      id = R.id.viewPagerIntro;
      ViewPager viewPagerIntro = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIntro == null) {
        break missingId;
      }

      return new ActivityAppIntroBinding((RelativeLayout) rootView, btnContainer, btnNextFinish,
          btnPrev, linearDots, viewPagerIntro);
    }
    // Throws rather than returning null, so callers of bind never get a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
