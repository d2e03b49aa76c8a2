/*
 * Holds typed references to the views of the fragment_shenlun layout, whose root is a
 * NestedScrollView. inflate creates the tree and passes it to bind, which looks up each child by
 * ID in a fixed order. If a child is missing, bind throws a NullPointerException naming the first
 * one; otherwise the private constructor stores the views in final fields.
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

public final class FragmentShenlunBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NestedScrollView sorollview;

  @NonNull
  public final AppCompatTextView tvClickSetting;

  @NonNull
  public final AppCompatTextView tvCountdownPrompt;

  @NonNull
  public final AppCompatTextView tvCountdownTime;

  /**
   * sorollview and rootView are the same object, because bind reuses the root for both.
   */
  private FragmentShenlunBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentShenlunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShenlunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand when asked, so the parent only
    // supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shenlun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShenlunBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the block, it identifies the view
    // that was not found.
    int id;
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

      // No lookup happens here: this field is the root itself, so it cannot be missing and id is
      // left unchanged. The cast fails with ClassCastException if the root is of another type.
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

      return new FragmentShenlunBinding((NestedScrollView) rootView, llCountdown, recyclerview,
          sorollview, tvClickSetting, tvCountdownPrompt, tvCountdownTime);
    }
    // Converts the last ID tried into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
