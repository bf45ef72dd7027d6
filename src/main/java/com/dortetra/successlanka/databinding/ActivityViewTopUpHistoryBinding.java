/*
 * Wraps the top-up history layout's root and its five child views, a back and a refresh button, a
 * RecyclerView and two text views, in one object. Both inflate overloads end in bind, which looks
 * up each child in turn and fails fast on the first id it cannot find.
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

import com.dortetra.successlanka.R;

/**
 * Every field is set once by the private constructor, so a caller can only get an instance through
 * inflate or bind.
 */
public final class ActivityViewTopUpHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnRefresh;

  /**
   * The list is exposed only as a view. Its adapter and layout manager are not set here, so the
   * caller must attach them before rows can appear.
   */
  @NonNull
  public final RecyclerView listTopUpHistory;

  @NonNull
  public final TextView textTopUpHistory;

  @NonNull
  public final TextView txtListCaption;

  private ActivityViewTopUpHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnRefresh,
      @NonNull RecyclerView listTopUpHistory, @NonNull TextView textTopUpHistory,
      @NonNull TextView txtListCaption) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRefresh = btnRefresh;
    this.listTopUpHistory = listTopUpHistory;
    this.textTopUpHistory = textTopUpHistory;
    this.txtListCaption = txtListCaption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewTopUpHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewTopUpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. Returning the parent
    // instead would make bind look in the wrong place.
    View root = inflater.inflate(R.layout.activity_view_top_up_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewTopUpHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The ids are checked in the order written, so if more than one is missing, only the first,
    // starting from btnBack, is reported.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.listTopUpHistory;
      RecyclerView listTopUpHistory = ViewBindings.findChildViewById(rootView, id);
      if (listTopUpHistory == null) {
        break missingId;
      }

      id = R.id.text_top_up_history;
      TextView textTopUpHistory = ViewBindings.findChildViewById(rootView, id);
      if (textTopUpHistory == null) {
        break missingId;
      }

      id = R.id.txt_list_caption;
      TextView txtListCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtListCaption == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view handed to bind is not a
      // RelativeLayout.
      return new ActivityViewTopUpHistoryBinding((RelativeLayout) rootView, btnBack, btnRefresh,
          listTopUpHistory, textTopUpHistory, txtListCaption);
    }
    // getResourceName can itself throw if id is not a known resource, but every id here comes from
    // R, so it resolves to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
