/*
 * Binds the activity_wrong layout, a LinearLayout root with a RadioGroup, two RadioButtons and a
 * RecyclerView. inflate builds the layout and hands its root to bind, which finds the four
 * children by ID and throws on the first one missing, naming it.
 */
package com.bj.questionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;

public final class ActivityWrongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbHangce;

  @NonNull
  public final RadioButton rbShenlun;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityWrongBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbHangce, @NonNull RadioButton rbShenlun,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbHangce = rbHangce;
    this.rbShenlun = rbShenlun;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with
   * false, parent only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up radio_group, rb_hangce, rb_shenlun and recyclerview in that order; with rb_shenlun
   * missing, id still holds R.id.rb_shenlun when the block is left, so the message names it.
   */
  @NonNull
  public static ActivityWrongBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that failed and is reported below.
    int id;
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_hangce;
      RadioButton rbHangce = rootView.findViewById(id);
      if (rbHangce == null) {
        break missingId;
      }

      id = R.id.rb_shenlun;
      RadioButton rbShenlun = rootView.findViewById(id);
      if (rbShenlun == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Only reached once all four views were found; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new ActivityWrongBinding((LinearLayout) rootView, radioGroup, rbHangce, rbShenlun,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
