/*
 * Holds direct references to the views of the transactions screen layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads end in bind, which looks up each required
 * child by id and passes them, with the root, to the private constructor. No other path creates an
 * instance. Because bind throws before construction when any view is absent, every public field is
 * non-null once an instance exists. The layout's root must be a RelativeLayout, since bind casts
 * to it.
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

public final class ActivityViewTransactionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final RecyclerView listTransactions;

  @NonNull
  public final TextView textTransactions;

  @NonNull
  public final TextView txtListCaption;

  /**
   * Private so the only instances are ones bind has checked; it stores what it is given with no
   * lookup of its own.
   */
  private ActivityViewTransactionsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnRefresh, @NonNull RecyclerView listTransactions,
      @NonNull TextView textTransactions, @NonNull TextView txtListCaption) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRefresh = btnRefresh;
    this.listTransactions = listTransactions;
    this.textTransactions = textTransactions;
    this.txtListCaption = txtListCaption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind. This is what setContentView or a
    // parent container should receive.
    return rootView;
  }

  @NonNull
  public static ActivityViewTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent, while a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_view_transactions, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewTransactionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Views are checked in field order. If btnBack is found but btnRefresh is not, id still
      // holds R.id.btnRefresh when the block exits, and the message names that id.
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

      id = R.id.listTransactions;
      RecyclerView listTransactions = ViewBindings.findChildViewById(rootView, id);
      if (listTransactions == null) {
        break missingId;
      }

      id = R.id.text_transactions;
      TextView textTransactions = ViewBindings.findChildViewById(rootView, id);
      if (textTransactions == null) {
        break missingId;
      }

      id = R.id.txt_list_caption;
      TextView txtListCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtListCaption == null) {
        break missingId;
      }

      return new ActivityViewTransactionsBinding((RelativeLayout) rootView, btnBack, btnRefresh,
          listTransactions, textTransactions, txtListCaption);
    }
    // getResourceName gives the name in package:type/entry form, for example ending in
    // id/btnRefresh, which is easier to read than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
