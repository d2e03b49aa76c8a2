/*
 * Binds the answer-screen layout, a RelativeLayout root plus fifteen children (image views, two
 * lists, an answer-sheet panel, timing rows and text views), each held as a public final, non-null
 * field. The inflate overloads inflate the layout and hand its root to bind, and bind also accepts
 * a view inflated elsewhere. bind checks the children one at a time in declaration order, so
 * construction either succeeds with every view present or stops at the first absent ID and throws.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;
import com.bj.questionbank.customize.recyclerviewpager.LoopRecyclerViewPager;

public final class ActivityAnswerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot.
   */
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
   * The lookup result is assigned to this class, so a view of another class under this ID fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final LoopRecyclerViewPager recyclerview;

  @NonNull
  public final RecyclerView recyclerviewSheet;

  @NonNull
  public final LinearLayout rlAnswerSheet;

  @NonNull
  public final RelativeLayout rlTiming;

  @NonNull
  public final TextView tvAnswerName;

  @NonNull
  public final TextView tvAnswerPrompt;

  @NonNull
  public final TextView tvAnswerSheetName;

  @NonNull
  public final TextView tvSheetTiming;

  @NonNull
  public final TextView tvSubmitAnswer;

  @NonNull
  public final TextView tvTiming;

  @NonNull
  public final AppCompatTextView tvTimingPausePrompt;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ActivityAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView ivAnswerSheet,
      @NonNull AppCompatImageView ivFavorite, @NonNull AppCompatImageView ivSheetClose,
      @NonNull LoopRecyclerViewPager recyclerview, @NonNull RecyclerView recyclerviewSheet,
      @NonNull LinearLayout rlAnswerSheet, @NonNull RelativeLayout rlTiming,
      @NonNull TextView tvAnswerName, @NonNull TextView tvAnswerPrompt,
      @NonNull TextView tvAnswerSheetName, @NonNull TextView tvSheetTiming,
      @NonNull TextView tvSubmitAnswer, @NonNull TextView tvTiming,
      @NonNull AppCompatTextView tvTimingPausePrompt) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.ivAnswerSheet = ivAnswerSheet;
    this.ivFavorite = ivFavorite;
    this.ivSheetClose = ivSheetClose;
    this.recyclerview = recyclerview;
    this.recyclerviewSheet = recyclerviewSheet;
    this.rlAnswerSheet = rlAnswerSheet;
    this.rlTiming = rlTiming;
    this.tvAnswerName = tvAnswerName;
    this.tvAnswerPrompt = tvAnswerPrompt;
    this.tvAnswerSheetName = tvAnswerSheetName;
    this.tvSheetTiming = tvSheetTiming;
    this.tvSubmitAnswer = tvSubmitAnswer;
    this.tvTiming = tvTiming;
    this.tvTimingPausePrompt = tvTimingPausePrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container, and
    // the caller must place getRoot() in the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself rather than the parent,
    // which is what bind needs. The parent, if any, still supplies layout params. Attaching is
    // then done by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, on failure, it names the view that was missing.
    int id;
    // Every failed lookup breaks out of this block to the single throw below, instead of repeating
    // the error code fifteen times.
    missingId: {
      id = R.id.ic_back;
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

      // findViewById searches only rootView and its descendants, so the recyclerview ID, also used
      // by other layouts, resolves to this screen's view.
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

      id = R.id.rl_timing;
      RelativeLayout rlTiming = rootView.findViewById(id);
      if (rlTiming == null) {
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

      id = R.id.tv_submit_answer;
      TextView tvSubmitAnswer = rootView.findViewById(id);
      if (tvSubmitAnswer == null) {
        break missingId;
      }

      id = R.id.tv_timing;
      TextView tvTiming = rootView.findViewById(id);
      if (tvTiming == null) {
        break missingId;
      }

      id = R.id.tv_timing_pause_prompt;
      AppCompatTextView tvTimingPausePrompt = rootView.findViewById(id);
      if (tvTimingPausePrompt == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top view is not a RelativeLayout fails with
      // ClassCastException even after all children were found.
      return new ActivityAnswerBinding((RelativeLayout) rootView, icBack, ivAnswerSheet,
          ivFavorite, ivSheetClose, recyclerview, recyclerviewSheet, rlAnswerSheet, rlTiming,
          tvAnswerName, tvAnswerPrompt, tvAnswerSheetName, tvSheetTiming, tvSubmitAnswer, tvTiming,
          tvTimingPausePrompt);
    }
    // getResourceName returns the full resource name, so an absent tv_timing gives a message
    // ending in a name of the form package:id/tv_timing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
