/*
 * Binds the item_real_question layout, whose root is a CardView holding two required text views.
 * inflate creates the view tree and passes it to bind; bind looks up both text views by id,
 * difficulty first. The first missing id ends the search with a NullPointerException naming it,
 * and only a fully resolved set reaches the private constructor.
 */
package com.bj.questionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;

public final class ItemRealQuestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvPaperDifficulty;

  @NonNull
  public final TextView tvPaperTitle;

  private ItemRealQuestionBinding(@NonNull CardView rootView,
      @NonNull TextView tvPaperDifficulty, @NonNull TextView tvPaperTitle) {
    this.rootView = rootView;
    this.tvPaperDifficulty = tvPaperDifficulty;
    this.tvPaperTitle = tvPaperTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the card itself; with attachToParent true the
    // card is added explicitly, which throws a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_real_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealQuestionBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its id is reported below.
    int id;
    missingId: {
      // tv_paper_difficulty is resolved before tv_paper_title, so a layout missing both reports
      // the difficulty id.
      id = R.id.tv_paper_difficulty;
      TextView tvPaperDifficulty = rootView.findViewById(id);
      if (tvPaperDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_paper_title;
      TextView tvPaperTitle = rootView.findViewById(id);
      if (tvPaperTitle == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after both lookups have
      // passed.
      return new ItemRealQuestionBinding((CardView) rootView, tvPaperDifficulty, tvPaperTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
