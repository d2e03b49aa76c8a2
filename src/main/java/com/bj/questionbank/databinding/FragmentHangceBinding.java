/*
 * Binds the fragment_hangce layout, whose top view is a NestedScrollView rather than a
 * LinearLayout. inflate builds the tree and calls bind, which looks up five children by ID and
 * reuses the root itself as the sorollview field. It then builds the holder; a missing child makes
 * it throw with that ID's name.
 */
package com.bj.questionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;

public final class FragmentHangceBinding implements ViewBinding {
  /**
   * getRoot returns this NestedScrollView, which is also the object stored in sorollview.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Holds the same object as rootView, not a separate child view, so acting on sorollview acts on
   * the layout's root.
   */
  @NonNull
  public final NestedScrollView sorollview;

  @NonNull
  public final AppCompatTextView tvClickSetting;

  @NonNull
  public final AppCompatTextView tvCountdownPrompt;

  @NonNull
  public final AppCompatTextView tvCountdownTime;

  private FragmentHangceBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llCountdown, @NonNull RecyclerView recyclerview,
      @NonNull NestedScrollView sorollview, @NonNull AppCompatTextView tvClickSetting,
      @NonNull AppCompatTextView tvCountdownPrompt, @NonNull AppCompatTextView tvCountdownTime) {
    this.rootView = rootView;
    this.llCountdown = llCountdown;
    this.recyclerview = recyclerview;
    this.sorollview = sorollview;
    this.tvClickSetting = tvClickSetting;
    this.tvCountdownPrompt = tvCountdownPrompt;
    this.tvCountdownTime = tvCountdownTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHangceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHangceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hangce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHangceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that failed and is reported below.
    int id;
    // IDs are checked as ll_countdown, recyclerview, then tv_click_setting, tv_countdown_prompt,
    // tv_countdown_time; if recyclerview were missing, the cast for sorollview would not be
    // reached.
    missingId: {
      id = R.id.ll_countdown;
      LinearLayout llCountdown = rootView.findViewById(id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast and used directly, so sorollview can never
      // trigger the missing-view error. A root that is not a NestedScrollView fails here with
      // ClassCastException before the remaining lookups.
      NestedScrollView sorollview = (NestedScrollView) rootView;

      id = R.id.tv_click_setting;
      AppCompatTextView tvClickSetting = rootView.findViewById(id);
      if (tvClickSetting == null) {
        break missingId;
      }

      id = R.id.tv_countdown_prompt;
      AppCompatTextView tvCountdownPrompt = rootView.findViewById(id);
      if (tvCountdownPrompt == null) {
        break missingId;
      }

      id = R.id.tv_countdown_time;
      AppCompatTextView tvCountdownTime = rootView.findViewById(id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as sorollview.
      return new FragmentHangceBinding((NestedScrollView) rootView, llCountdown, recyclerview,
          sorollview, tvClickSetting, tvCountdownPrompt, tvCountdownTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
