/*
 * Binds the four text views of the item_history layout to typed final fields on a LinearLayout
 * root. inflate builds the tree, optionally adds it to a parent, and hands it to bind; bind can
 * also be used on its own with a view that was inflated elsewhere. bind requires every one of the
 * four ids to resolve under the root and throws a NullPointerException naming the first unresolved
 * one. The fields are set once in the private constructor and never reassigned.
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

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSpeedTime;

  @NonNull
  public final AppCompatTextView tvTotle;

  private ItemHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCreateTime, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSpeedTime, @NonNull AppCompatTextView tvTotle) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
    this.tvSpeedTime = tvSpeedTime;
    this.tvTotle = tvTotle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the flag is honoured by the explicit addView below, so a
    // null parent combined with a true flag throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its id is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order: tv_create_time, tv_name, tv_speed_time, tv_totle; with both
      // tv_name and tv_totle absent, only tv_name is reported.
      id = R.id.tv_create_time;
      AppCompatTextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_speed_time;
      AppCompatTextView tvSpeedTime = rootView.findViewById(id);
      if (tvSpeedTime == null) {
        break missingId;
      }

      id = R.id.tv_totle;
      AppCompatTextView tvTotle = rootView.findViewById(id);
      if (tvTotle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ItemHistoryBinding((LinearLayout) rootView, tvCreateTime, tvName, tvSpeedTime,
          tvTotle);
    }
    // The resource name comes back as package:id/entry, which is appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
