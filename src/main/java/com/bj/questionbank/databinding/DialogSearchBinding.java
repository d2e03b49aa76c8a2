/*
 * Binds the dialog_search layout: a LinearLayout root holding an EditText, two ImageViews, a
 * RecyclerView, a TextView and two views typed only as View. inflate builds the tree and passes it
 * to bind. bind finds all seven by ID in a fixed order and builds the holder, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.bj.questionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;

public final class DialogSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKeyword;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView ivSearchSearch;

  @NonNull
  public final RecyclerView rvSearchHistory;

  /**
   * Typed as plain View, so any widget with the ID search_underline satisfies bind; code using it
   * gets only View methods without a cast.
   */
  @NonNull
  public final View searchUnderline;

  @NonNull
  public final TextView tvSearchClean;

  /**
   * Also a plain View, found by the ID view_search_outside.
   */
  @NonNull
  public final View viewSearchOutside;

  private DialogSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchKeyword,
      @NonNull ImageView ivSearchBack, @NonNull ImageView ivSearchSearch,
      @NonNull RecyclerView rvSearchHistory, @NonNull View searchUnderline,
      @NonNull TextView tvSearchClean, @NonNull View viewSearchOutside) {
    this.rootView = rootView;
    this.etSearchKeyword = etSearchKeyword;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchSearch = ivSearchSearch;
    this.rvSearchHistory = rvSearchHistory;
    this.searchUnderline = searchUnderline;
    this.tvSearchClean = tvSearchClean;
    this.viewSearchOutside = viewSearchOutside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches afterwards only if asked, so bind always
   * receives the layout's own root, never parent.
   */
  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: et_search_keyword, iv_search_back, iv_search_search, rv_search_history,
   * search_underline, tv_search_clean, view_search_outside. With rv_search_history missing, the
   * three before it were found and nothing after it is looked up.
   */
  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that failed and is reported below.
    int id;
    missingId: {
      id = R.id.et_search_keyword;
      EditText etSearchKeyword = rootView.findViewById(id);
      if (etSearchKeyword == null) {
        break missingId;
      }

      id = R.id.iv_search_back;
      ImageView ivSearchBack = rootView.findViewById(id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.iv_search_search;
      ImageView ivSearchSearch = rootView.findViewById(id);
      if (ivSearchSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = rootView.findViewById(id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.search_underline;
      View searchUnderline = rootView.findViewById(id);
      if (searchUnderline == null) {
        break missingId;
      }

      id = R.id.tv_search_clean;
      TextView tvSearchClean = rootView.findViewById(id);
      if (tvSearchClean == null) {
        break missingId;
      }

      id = R.id.view_search_outside;
      View viewSearchOutside = rootView.findViewById(id);
      if (viewSearchOutside == null) {
        break missingId;
      }

      // Reached only with all seven views non-null, matching the @NonNull fields.
      return new DialogSearchBinding((LinearLayout) rootView, etSearchKeyword, ivSearchBack,
          ivSearchSearch, rvSearchHistory, searchUnderline, tvSearchClean, viewSearchOutside);
    }
    // getResourceName maps the ID back to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
