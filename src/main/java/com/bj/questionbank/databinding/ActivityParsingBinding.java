/*
 * Holds typed references to the twelve views of the activity_parsing layout plus its
 * RelativeLayout root. Callers obtain an instance through one of the inflate overloads, which
 * inflate the layout and hand the tree to bind, or through bind directly on an existing tree. bind
 * looks up each view by ID in a fixed order and stops at the first one that is absent, so the
 * private constructor only receives non-null views. The fields are final and set once, so the
 * references stay tied to the tree they were bound against.
 */
package com.bj.questionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;
import com.bj.questionbank.customize.recyclerviewpager.LoopRecyclerViewPager;

public final class ActivityParsingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView ivAnswerSheet;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivSheetClose;

  /**
   * The field type is the project's LoopRecyclerViewPager, so the view carrying R.id.recyclerview
   * in this layout must be that class or a subclass.
   */
  @NonNull
  public final LoopRecyclerViewPager recyclerview;

  @NonNull
  public final RecyclerView recyclerviewSheet;

  @NonNull
  public final LinearLayout rlAnswerSheet;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAnswerName;

  @NonNull
  public final TextView tvAnswerPrompt;

  @NonNull
  public final TextView tvAnswerSheetName;

  @NonNull
  public final TextView tvSheetTiming;

  private ActivityParsingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView ivAnswerSheet,
      @NonNull AppCompatImageView ivFavorite, @NonNull AppCompatImageView ivSheetClose,
      @NonNull LoopRecyclerViewPager recyclerview, @NonNull RecyclerView recyclerviewSheet,
      @NonNull LinearLayout rlAnswerSheet, @NonNull TextView title,
      @NonNull TextView tvAnswerName, @NonNull TextView tvAnswerPrompt,
      @NonNull TextView tvAnswerSheetName, @NonNull TextView tvSheetTiming) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.ivAnswerSheet = ivAnswerSheet;
    this.ivFavorite = ivFavorite;
    this.ivSheetClose = ivSheetClose;
    this.recyclerview = recyclerview;
    this.recyclerviewSheet = recyclerviewSheet;
    this.rlAnswerSheet = rlAnswerSheet;
    this.title = title;
    this.tvAnswerName = tvAnswerName;
    this.tvAnswerPrompt = tvAnswerPrompt;
    this.tvAnswerSheetName = tvAnswerSheetName;
    this.tvSheetTiming = tvSheetTiming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParsingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call and handled by addView below; the
    // parent still supplies layout params for the root's layout attributes. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_parsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParsingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.ic_back;
      // findViewById searches rootView and its descendants; its generic return is cast to the
      // declared type, so a view with this ID of another class throws ClassCastException rather
      // than breaking out.
      AppCompatImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_answer_sheet;
      AppCompatImageView ivAnswerSheet = rootView.findViewById(id);
      if (ivAnswerSheet == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      AppCompatImageView ivFavorite = rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_sheet_close;
      AppCompatImageView ivSheetClose = rootView.findViewById(id);
      if (ivSheetClose == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      LoopRecyclerViewPager recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_sheet;
      RecyclerView recyclerviewSheet = rootView.findViewById(id);
      if (recyclerviewSheet == null) {
        break missingId;
      }

      id = R.id.rl_answer_sheet;
      LinearLayout rlAnswerSheet = rootView.findViewById(id);
      if (rlAnswerSheet == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_answer_name;
      TextView tvAnswerName = rootView.findViewById(id);
      if (tvAnswerName == null) {
        break missingId;
      }

      id = R.id.tv_answer_prompt;
      TextView tvAnswerPrompt = rootView.findViewById(id);
      if (tvAnswerPrompt == null) {
        break missingId;
      }

      id = R.id.tv_answer_sheet_name;
      TextView tvAnswerSheetName = rootView.findViewById(id);
      if (tvAnswerSheetName == null) {
        break missingId;
      }

      id = R.id.tv_sheet_timing;
      TextView tvSheetTiming = rootView.findViewById(id);
      if (tvSheetTiming == null) {
        break missingId;
      }

      return new ActivityParsingBinding((RelativeLayout) rootView, icBack, ivAnswerSheet,
          ivFavorite, ivSheetClose, recyclerview, recyclerviewSheet, rlAnswerSheet, title,
          tvAnswerName, tvAnswerPrompt, tvAnswerSheetName, tvSheetTiming);
    }
    // id still holds the ID checked last, the one that was missing; for example if the tree lacks
    // iv_favorite, the first two lookups succeed, the third returns null and the message names the
    // iv_favorite resource. getResourceName returns the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
