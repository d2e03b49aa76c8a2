/*
 * Wraps the item_favorite layout so callers reach its three text views through typed fields
 * instead of repeated lookups. Both inflate methods end in bind, and a caller that already holds
 * an inflated root can call bind directly. bind searches for each child by id in a fixed order and
 * throws on the first one that is absent. Otherwise it builds a holder whose final fields keep the
 * same view references for as long as the binding lives.
 */
package com.bj.questionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;

public final class ItemFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvWrongInfo;

  @NonNull
  public final AppCompatTextView tvWrongName;

  @NonNull
  public final AppCompatTextView tvWrongTime;

  private ItemFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvWrongInfo, @NonNull AppCompatTextView tvWrongName,
      @NonNull AppCompatTextView tvWrongTime) {
    this.rootView = rootView;
    this.tvWrongInfo = tvWrongInfo;
    this.tvWrongName = tvWrongName;
    this.tvWrongTime = tvWrongTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false and attaches by hand afterwards, so bind receives
    // the layout's own root and not the parent; a true flag with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.tv_wrong_info;
      AppCompatTextView tvWrongInfo = rootView.findViewById(id);
      if (tvWrongInfo == null) {
        break missingId;
      }

      id = R.id.tv_wrong_name;
      AppCompatTextView tvWrongName = rootView.findViewById(id);
      if (tvWrongName == null) {
        break missingId;
      }

      id = R.id.tv_wrong_time;
      AppCompatTextView tvWrongTime = rootView.findViewById(id);
      if (tvWrongTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if all three
      // children were found.
      return new ItemFavoriteBinding((LinearLayout) rootView, tvWrongInfo, tvWrongName, tvWrongTime);
    }
    // getResourceName gives the package:id/entry form, so a layout lacking only tv_wrong_name
    // reports a name ending in id/tv_wrong_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
