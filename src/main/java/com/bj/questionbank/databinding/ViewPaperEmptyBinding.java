/*
 * Binds the view_paper_empty layout and exposes its rl_no_data RelativeLayout as a field. The
 * inflate overloads inflate the layout and pass the root to bind, and bind can also wrap a view
 * that was inflated elsewhere. With only one child to find, bind checks it directly without the
 * labeled block used for layouts with several children.
 */
package com.bj.questionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;

public final class ViewPaperEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNoData;

  private ViewPaperEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNoData) {
    this.rootView = rootView;
    this.rlNoData = rlNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaperEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaperEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and lets the branch below attach, so bind receives the layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_paper_empty, parent, false);
    // A caller that asks to attach must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaperEmptyBinding bind(@NonNull View rootView) {
    int id = R.id.rl_no_data;
    RelativeLayout rlNoData = rootView.findViewById(id);
    if (rlNoData == null) {
      // Converts the id to its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Needs a RelativeLayout at the layout root, otherwise the cast throws.
    return new ViewPaperEmptyBinding((RelativeLayout) rootView, rlNoData);
  }
}
