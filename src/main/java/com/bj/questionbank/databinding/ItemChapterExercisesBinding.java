/*
 * Binds the item_chapter_exercises layout to three final fields under a RelativeLayout root: a
 * PercentageRing and two TextViews. inflate builds the tree and passes it to bind, which looks up
 * circle, tv_chapter_count and tv_chapter_name in that order. bind returns a binding only if all
 * three exist; otherwise it throws a NullPointerException naming the first one missing.
 */
package com.bj.questionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;
import com.bj.questionbank.customize.PercentageRing;

public final class ItemChapterExercisesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PercentageRing circle;

  @NonNull
  public final TextView tvChapterCount;

  @NonNull
  public final TextView tvChapterName;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private ItemChapterExercisesBinding(@NonNull RelativeLayout rootView,
      @NonNull PercentageRing circle, @NonNull TextView tvChapterCount,
      @NonNull TextView tvChapterName) {
    this.rootView = rootView;
    this.circle = circle;
    this.tvChapterCount = tvChapterCount;
    this.tvChapterName = tvChapterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand below, so attachToParent true requires a non-null parent;
    // otherwise the parent only provides layout params for the root.
    View root = inflater.inflate(R.layout.item_chapter_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterExercisesBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the failure path knows which ID was absent; if circle exists
    // but tv_chapter_count does not, the message names tv_chapter_count.
    int id;
    missingId: {
      id = R.id.circle;
      PercentageRing circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.tv_chapter_count;
      TextView tvChapterCount = rootView.findViewById(id);
      if (tvChapterCount == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = rootView.findViewById(id);
      if (tvChapterName == null) {
        break missingId;
      }

      return new ItemChapterExercisesBinding((RelativeLayout) rootView, circle, tvChapterCount,
          tvChapterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
