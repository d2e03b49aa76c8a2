/*
 * Wraps the activity_select_history layout's LinearLayout root and two RelativeLayout children
 * found by ID. The inflate overloads build the tree and pass it to bind, which checks rl_hangce
 * and then rl_shenlu and throws on the first one absent.
 */
package com.bj.questionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;

public final class ActivitySelectHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a RelativeLayout or subclass in the layout, else the lookup's cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlHangce;

  @NonNull
  public final RelativeLayout rlShenlu;

  private ActivitySelectHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlHangce, @NonNull RelativeLayout rlShenlu) {
    this.rootView = rootView;
    this.rlHangce = rlHangce;
    this.rlShenlu = rlShenlu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachment happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.rl_hangce;
      RelativeLayout rlHangce = rootView.findViewById(id);
      if (rlHangce == null) {
        break missingId;
      }

      // Reached only if rl_hangce resolved; when both views are missing, the error names
      // rl_hangce.
      id = R.id.rl_shenlu;
      RelativeLayout rlShenlu = rootView.findViewById(id);
      if (rlShenlu == null) {
        break missingId;
      }

      return new ActivitySelectHistoryBinding((LinearLayout) rootView, rlHangce, rlShenlu);
    }
    // getResourceName gives the package:type/entry form of whichever ID failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
