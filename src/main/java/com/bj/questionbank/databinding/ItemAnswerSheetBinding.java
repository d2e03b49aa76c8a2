/*
 * Holds typed references for the item_answer_sheet layout: a RelativeLayout root and the TextView
 * tv_answer_number. Callers get an instance from inflate or bind. bind performs the one required
 * lookup and throws a NullPointerException naming the view if it is absent, so the returned field
 * is never null.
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

public final class ItemAnswerSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAnswerNumber;

  private ItemAnswerSheetBinding(@NonNull RelativeLayout rootView,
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
  public static ItemAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the root is added to parent here instead, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_answer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_answer_number;
      TextView tvAnswerNumber = rootView.findViewById(id);
      if (tvAnswerNumber == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for any other root type.
      return new ItemAnswerSheetBinding((RelativeLayout) rootView, tvAnswerNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
