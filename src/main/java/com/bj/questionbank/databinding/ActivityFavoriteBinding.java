/*
 * Binds the favorites layout, a LinearLayout root holding a RadioGroup, two RadioButtons and a
 * RecyclerView, as typed, non-null fields. Either inflate overload inflates the layout and passes
 * its root to bind, which can also take a view inflated elsewhere. bind looks up the four children
 * in order and returns a binding only when every one is found. Otherwise it throws with the first
 * missing ID.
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

public final class ActivityFavoriteBinding implements ViewBinding {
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

  private ActivityFavoriteBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup,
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
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root, not the parent, for bind to use; a parent
    // still supplies layout params, and a true attachToParent needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The group and both buttons are each looked up from rootView. findViewById searches the
      // whole subtree, so the lookups work however deeply the buttons are nested in the group.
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

      return new ActivityFavoriteBinding((LinearLayout) rootView, radioGroup, rbHangce, rbShenlun,
          recyclerview);
    }
    // The message names the ID left in id, for example a missing rb_shenlun gives a name of the
    // form package:id/rb_shenlun.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
