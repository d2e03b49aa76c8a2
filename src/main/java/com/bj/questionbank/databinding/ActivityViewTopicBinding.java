/*
 * Holds typed references to the views of the activity_view_topic layout, whose top view is a
 * LinearLayout. Either inflate builds the layout and passes its root to bind, or a caller passes
 * an existing tree to bind directly. bind looks up each required view by ID and only then calls
 * the private constructor. The twelve child views end up in public final fields, fixed once bind
 * returns.
 */
package com.bj.questionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;

public final class ActivityViewTopicBinding implements ViewBinding {
  /**
   * Same object bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is the view bind found under the ID of the matching name, e.g.
   * analysisRecyclerview from analysis_recyclerview.
   */
  @NonNull
  public final RecyclerView analysisRecyclerview;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final LinearLayout llSing;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerName;

  @NonNull
  public final TextView tvAnswerPrompt;

  @NonNull
  public final TextView tvShowParsing;

  private ActivityViewTopicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView analysisRecyclerview, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivFavorite,
      @NonNull LinearLayout llAnalysis, @NonNull LinearLayout llSing,
      @NonNull RecyclerView recyclerview, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAnswer, @NonNull TextView tvAnswerName, @NonNull TextView tvAnswerPrompt,
      @NonNull TextView tvShowParsing) {
    this.rootView = rootView;
    this.analysisRecyclerview = analysisRecyclerview;
    this.icBack = icBack;
    this.ivDelete = ivDelete;
    this.ivFavorite = ivFavorite;
    this.llAnalysis = llAnalysis;
    this.llSing = llSing;
    this.recyclerview = recyclerview;
    this.scrollView = scrollView;
    this.tvAnswer = tvAnswer;
    this.tvAnswerName = tvAnswerName;
    this.tvAnswerPrompt = tvAnswerPrompt;
    this.tvShowParsing = tvShowParsing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is attached nowhere and gets no container layout parameters; the
   * caller places it itself, e.g. with setContentView.
   */
  @NonNull
  public static ActivityViewTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters, since attachToRoot is always false.
   * Inflating with true would return the parent instead of the layout's root, so attaching is done
   * by addView when attachToParent is set.
   */
  @NonNull
  public static ActivityViewTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs in the fixed order below and stops at the first one that findViewById, which
   * searches rootView and its descendants, cannot find: if iv_delete and tv_answer were both
   * absent, only iv_delete is reported.
   */
  @NonNull
  public static ActivityViewTopicBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that failed and is reported below.
    int id;
    // A failed lookup breaks out of this block past the return and falls through to the throw.
    missingId: {
      id = R.id.analysis_recyclerview;
      RecyclerView analysisRecyclerview = rootView.findViewById(id);
      if (analysisRecyclerview == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      AppCompatImageView ivFavorite = rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ll_analysis;
      LinearLayout llAnalysis = rootView.findViewById(id);
      if (llAnalysis == null) {
        break missingId;
      }

      id = R.id.ll_sing;
      LinearLayout llSing = rootView.findViewById(id);
      if (llSing == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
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

      id = R.id.tv_show_parsing;
      TextView tvShowParsing = rootView.findViewById(id);
      if (tvShowParsing == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast fails with ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new ActivityViewTopicBinding((LinearLayout) rootView, analysisRecyclerview, icBack,
          ivDelete, ivFavorite, llAnalysis, llSing, recyclerview, scrollView, tvAnswer,
          tvAnswerName, tvAnswerPrompt, tvShowParsing);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // ends in something like id/tv_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
