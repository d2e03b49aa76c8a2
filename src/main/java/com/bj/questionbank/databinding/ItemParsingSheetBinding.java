/*
 * Wraps the item_parsing_sheet layout, whose RelativeLayout root holds a single required text
 * view. inflate produces the tree and forwards it to bind, which finds that text view by id and
 * either builds the holder or throws naming the id.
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

public final class ItemParsingSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAnswerNumber;

  private ItemParsingSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAnswerNumber) {
    this.rootView = rootView;
    this.tvAnswerNumber = tvAnswerNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParsingSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParsingSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the view is added explicitly,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_parsing_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParsingSheetBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its id is reported below.
    int id;
    missingId: {
      // With only one required child, any failure message names tv_answer_number.
      id = R.id.tv_answer_number;
      TextView tvAnswerNumber = rootView.findViewById(id);
      if (tvAnswerNumber == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemParsingSheetBinding((RelativeLayout) rootView, tvAnswerNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
