/*
 * Binds the order_filter_item layout and gives callers its arrow image and filter label as fields.
 * A binding is built either through inflate, which inflates the layout and passes the root to
 * bind, or by calling bind on a view the caller already has. bind looks up the arrow first and the
 * label second, and it returns only when both are found. Otherwise it throws an exception that
 * names the first id missing.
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

public final class OrderFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderFilterArrow;

  @NonNull
  public final TextView tvOrderFilterItem;

  private OrderFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderFilterArrow, @NonNull TextView tvOrderFilterItem) {
    this.rootView = rootView;
    this.ivOrderFilterArrow = ivOrderFilterArrow;
    this.tvOrderFilterItem = tvOrderFilterItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root keeps no layout params from a container
    // until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_filter_item, parent, false);
    // If the caller asks to attach, the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFilterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so the view must exist inside this
      // inflated tree.
      id = R.id.iv_order_filter_arrow;
      ImageView ivOrderFilterArrow = rootView.findViewById(id);
      if (ivOrderFilterArrow == null) {
        break missingId;
      }

      id = R.id.tv_order_filter_item;
      TextView tvOrderFilterItem = rootView.findViewById(id);
      if (tvOrderFilterItem == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new OrderFilterItemBinding((LinearLayout) rootView, ivOrderFilterArrow,
          tvOrderFilterItem);
    }
    // Gives the resource name of the lookup that broke out of the block, not the int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
