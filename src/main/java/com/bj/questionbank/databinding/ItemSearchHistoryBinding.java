/*
 * Wraps the inflated item_search_history layout so callers get its delete icon and history text as
 * typed fields instead of repeating id lookups. Both inflate overloads end in bind, and a caller
 * holding an already inflated view can call bind directly. bind resolves each child once and stops
 * with the resource name of the first id it cannot find, so any binding it returns holds non-null
 * views.
 */
package com.bj.questionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemSearchDelete;

  @NonNull
  public final TextView tvItemSearchHistory;

  private ItemSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemSearchDelete, @NonNull TextView tvItemSearchHistory) {
    this.rootView = rootView;
    this.ivItemSearchDelete = ivItemSearchDelete;
    this.tvItemSearchHistory = tvItemSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent even though it never attaches here, so the inflater can build the root's
    // layout params from the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.iv_item_search_delete;
      ImageView ivItemSearchDelete = rootView.findViewById(id);
      if (ivItemSearchDelete == null) {
        break missingId;
      }

      id = R.id.tv_item_search_history;
      TextView tvItemSearchHistory = rootView.findViewById(id);
      if (tvItemSearchHistory == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemSearchHistoryBinding((LinearLayout) rootView, ivItemSearchDelete,
          tvItemSearchHistory);
    }
    // Turns the int id into its readable resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
