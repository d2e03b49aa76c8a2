/*
 * Holds the three text views of the item_wrong row layout (info, name and time) so callers can set
 * them without calling findViewById themselves. Both inflate overloads produce the root view and
 * pass it to bind. bind checks tv_wrong_info, then tv_wrong_name, then tv_wrong_time, and throws
 * on the first one missing. Because the constructor is private, every instance comes from bind
 * with all three views found.
 */
package com.bj.questionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;

public final class ItemWrongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvWrongInfo;

  @NonNull
  public final AppCompatTextView tvWrongName;

  @NonNull
  public final AppCompatTextView tvWrongTime;

  private ItemWrongBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvWrongInfo,
      @NonNull AppCompatTextView tvWrongName, @NonNull AppCompatTextView tvWrongTime) {
    this.rootView = rootView;
    this.tvWrongInfo = tvWrongInfo;
    this.tvWrongName = tvWrongName;
    this.tvWrongTime = tvWrongTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; attaching happens in the step below
    // so bind sees the row's own root.
    View root = inflater.inflate(R.layout.item_wrong, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrongBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.tv_wrong_info;
      AppCompatTextView tvWrongInfo = rootView.findViewById(id);
      if (tvWrongInfo == null) {
        break missingId;
      }

      id = R.id.tv_wrong_name;
      AppCompatTextView tvWrongName = rootView.findViewById(id);
      if (tvWrongName == null) {
        break missingId;
      }

      // By this point the info and name views are both found; a missing time view still discards
      // them and throws.
      id = R.id.tv_wrong_time;
      AppCompatTextView tvWrongTime = rootView.findViewById(id);
      if (tvWrongTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemWrongBinding((LinearLayout) rootView, tvWrongInfo, tvWrongName, tvWrongTime);
    }
    // id still holds the id that failed, so the exception names that view; for example, a missing
    // tv_wrong_name leaves id at R.id.tv_wrong_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
