/*
 * Binds the settings layout, exposing its back button, the PIN switch and the title text view.
 * inflate produces the layout root, and bind resolves those three views by id in order. bind
 * returns the binding, or throws NullPointerException with the name of the first id it could not
 * find.
 */
package com.dortetra.successlanka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortetra.successlanka.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  /**
   * Typed as android.widget.Switch. The view at this id must be a Switch or a subclass of it, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchPin;

  @NonNull
  public final TextView textSettings;

  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Switch switchPin, @NonNull TextView textSettings) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.switchPin = switchPin;
    this.textSettings = textSettings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because the lookups run in this order, when several ids are missing the message names the
    // earliest one, starting with btnBack.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.switchPin;
      Switch switchPin = ViewBindings.findChildViewById(rootView, id);
      if (switchPin == null) {
        break missingId;
      }

      id = R.id.text_settings;
      TextView textSettings = ViewBindings.findChildViewById(rootView, id);
      if (textSettings == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivitySettingsBinding((RelativeLayout) rootView, btnBack, switchPin,
          textSettings);
    }
    // Reached only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
