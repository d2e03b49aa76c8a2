/*
 * Holds typed references to one image view and two text views of the item_hangce_type layout.
 * Callers obtain an instance from inflate, which creates the view tree and forwards it to bind, or
 * from bind alone when the view already exists. bind checks the image first and then the two text
 * views, and the first missing id aborts construction with an exception naming that id. All fields
 * are final and fixed in the private constructor, so bind is the only way to build an instance.
 */
package com.bj.questionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;

public final class ItemHangceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHangceType;

  @NonNull
  public final AppCompatTextView tvTpyePrompt;

  @NonNull
  public final AppCompatTextView tvTypeTitle;

  private ItemHangceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHangceType, @NonNull AppCompatTextView tvTpyePrompt,
      @NonNull AppCompatTextView tvTypeTitle) {
    this.rootView = rootView;
    this.ivHangceType = ivHangceType;
    this.tvTpyePrompt = tvTpyePrompt;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHangceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates detached, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHangceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attachToRoot false so the inflater can build layout params
    // for it; attaching is done separately below so that bind always sees the inflated root.
    View root = inflater.inflate(R.layout.item_hangce_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHangceTypeBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its id is reported below.
    int id;
    missingId: {
      // Order matters for the error only: if iv_hangce_type is absent, the two text views are not
      // searched and the message names the image id.
      id = R.id.iv_hangce_type;
      AppCompatImageView ivHangceType = rootView.findViewById(id);
      if (ivHangceType == null) {
        break missingId;
      }

      id = R.id.tv_tpye_prompt;
      AppCompatTextView tvTpyePrompt = rootView.findViewById(id);
      if (tvTpyePrompt == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      AppCompatTextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout makes a root of any other type throw ClassCastException here.
      return new ItemHangceTypeBinding((LinearLayout) rootView, ivHangceType, tvTpyePrompt,
          tvTypeTitle);
    }
    // id still holds the value assigned just before the failed lookup, which is how the message
    // knows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
