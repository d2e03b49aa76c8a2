/*
 * Binds the answer-result layout, a LinearLayout root with two LinearLayouts, a RecyclerView and
 * six text views, into public final, non-null fields. Callers inflate through either inflate
 * overload, which passes the new root to bind, or call bind on an existing view. bind resolves the
 * nine children in a fixed order and builds the object only when all are found. Otherwise it
 * throws with the name of the first missing ID, so no half-filled binding can exist.
 */
package com.bj.questionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;

public final class ActivityAnswerResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llWrong;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvAllParsing;

  @NonNull
  public final AppCompatTextView tvCorrectNumer;

  @NonNull
  public final AppCompatTextView tvEmpytNumber;

  @NonNull
  public final AppCompatTextView tvErrorNumber;

  @NonNull
  public final TextView tvErrorParsing;

  @NonNull
  public final TextView tvReusltPrompt;

  /**
   * Private so that only bind, after checking each view for null, can create an instance.
   */
  private ActivityAnswerResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llWrong,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvAllParsing,
      @NonNull AppCompatTextView tvCorrectNumer, @NonNull AppCompatTextView tvEmpytNumber,
      @NonNull AppCompatTextView tvErrorNumber, @NonNull TextView tvErrorParsing,
      @NonNull TextView tvReusltPrompt) {
    this.rootView = rootView;
    this.llHistory = llHistory;
    this.llWrong = llWrong;
    this.recyclerview = recyclerview;
    this.tvAllParsing = tvAllParsing;
    this.tvCorrectNumer = tvCorrectNumer;
    this.tvEmpytNumber = tvEmpytNumber;
    this.tvErrorNumber = tvErrorNumber;
    this.tvErrorParsing = tvErrorParsing;
    this.tvReusltPrompt = tvReusltPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated root instead of the parent, which bind
    // requires. A supplied parent still provides layout params. Attachment is done manually
    // afterwards, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_answer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerResultBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it is the one that came back null.
    int id;
    missingId: {
      // Lookups run in field order. If several views are absent, only the first one reached,
      // starting here with ll_history, is reported.
      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_wrong;
      LinearLayout llWrong = rootView.findViewById(id);
      if (llWrong == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_all_parsing;
      TextView tvAllParsing = rootView.findViewById(id);
      if (tvAllParsing == null) {
        break missingId;
      }

      id = R.id.tv_correct_numer;
      AppCompatTextView tvCorrectNumer = rootView.findViewById(id);
      if (tvCorrectNumer == null) {
        break missingId;
      }

      id = R.id.tv_empyt_number;
      AppCompatTextView tvEmpytNumber = rootView.findViewById(id);
      if (tvEmpytNumber == null) {
        break missingId;
      }

      id = R.id.tv_error_number;
      AppCompatTextView tvErrorNumber = rootView.findViewById(id);
      if (tvErrorNumber == null) {
        break missingId;
      }

      id = R.id.tv_error_parsing;
      TextView tvErrorParsing = rootView.findViewById(id);
      if (tvErrorParsing == null) {
        break missingId;
      }

      id = R.id.tv_reuslt_prompt;
      TextView tvReusltPrompt = rootView.findViewById(id);
      if (tvReusltPrompt == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout, otherwise ClassCastException is
      // thrown here after all children were found.
      return new ActivityAnswerResultBinding((LinearLayout) rootView, llHistory, llWrong,
          recyclerview, tvAllParsing, tvCorrectNumer, tvEmpytNumber, tvErrorNumber, tvErrorParsing,
          tvReusltPrompt);
    }
    // For example, if tv_error_number is absent, id holds that ID and the message ends in a name
    // of the form package:id/tv_error_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
