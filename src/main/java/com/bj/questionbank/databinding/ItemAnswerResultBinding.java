/*
 * Wraps the item_answer_result layout, a RelativeLayout root holding one required TextView.
 * inflate builds the tree and calls bind. bind either finds tv_answer_number and returns a
 * binding, or throws a NullPointerException with that view's resource name.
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

public final class ItemAnswerResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAnswerNumber;

  private ItemAnswerResultBinding(@NonNull RelativeLayout rootView,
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
  public static ItemAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand only when attachToParent is true, which then needs a non-null parent;
    // otherwise the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_answer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_answer_number;
      TextView tvAnswerNumber = rootView.findViewById(id);
      if (tvAnswerNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new ItemAnswerResultBinding((RelativeLayout) rootView, tvAnswerNumber);
    }
    // With a single lookup, id here is always tv_answer_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
