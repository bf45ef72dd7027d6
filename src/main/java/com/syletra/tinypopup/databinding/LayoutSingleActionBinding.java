/*
 * View binding for the layout_single_action popup layout. inflate loads the layout, then bind
 * finds one button and two text views and wraps them with the root. bind throws
 * NullPointerException naming the first missing view, checked in the order btn1, txtMessage,
 * txtTitle.
 */
package com.syletra.tinypopup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syletra.tinypopup.R;

public final class LayoutSingleActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  private LayoutSingleActionBinding(@NonNull RelativeLayout rootView, @NonNull Button btn1,
      @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards only when asked, so bind always sees
    // the layout root. Passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_single_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleActionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a view is missing the break leaves id pointing at
    // it.
    missingId: {
      id = R.id.btn1;
      Button btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutSingleActionBinding((RelativeLayout) rootView, btn1, txtMessage, txtTitle);
    }
    // The resource name, in package:type/name form, tells which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
