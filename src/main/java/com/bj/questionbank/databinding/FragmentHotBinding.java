/*
 * Binds the fragment_hot layout: a LinearLayout root with a FilterView, an ImageView, a
 * RecyclerView and a TextView. inflate builds the tree and calls bind, which looks up the four by
 * ID and throws on the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;
import com.bj.questionbank.customize.filterview.FilterView;

public final class FragmentHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FilterView, so the view with ID filterview must be of that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final FilterView filterview;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView title;

  private FragmentHotBinding(@NonNull LinearLayout rootView, @NonNull FilterView filterview,
      @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerview, @NonNull TextView title) {
    this.rootView = rootView;
    this.filterview = filterview;
    this.ivSearch = ivSearch;
    this.recyclerview = recyclerview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null; when false it may be null and only
   * affects the root's layout parameters.
   */
  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that failed and is reported below.
    int id;
    // Checked in the order filterview, iv_search, recyclerview, title; with both iv_search and
    // title missing, only iv_search appears in the message.
    missingId: {
      id = R.id.filterview;
      FilterView filterview = rootView.findViewById(id);
      if (filterview == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentHotBinding((LinearLayout) rootView, filterview, ivSearch, recyclerview,
          title);
    }
    // getResourceName gives the full name, e.g. one ending in id/title, rather than the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
