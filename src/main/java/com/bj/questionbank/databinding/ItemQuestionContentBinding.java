/*
 * Holds the image view and text view of the item_question_content layout under a RelativeLayout
 * root. inflate creates the tree and hands it to bind, which resolves both children by id, image
 * first. If either is absent, construction stops with a NullPointerException naming it; otherwise
 * the final fields keep those two references.
 */
package com.bj.questionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;

public final class ItemQuestionContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivIamge;

  @NonNull
  public final AppCompatTextView tvContent;

  private ItemQuestionContentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivIamge, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.ivIamge = ivIamge;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers with no parent; the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; the explicit addView below runs only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionContentBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its id is reported below.
    int id;
    missingId: {
      // If both children are missing, iv_iamge is reported, because its lookup runs first and ends
      // the block.
      id = R.id.iv_iamge;
      AppCompatImageView ivIamge = rootView.findViewById(id);
      if (ivIamge == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for any other root type.
      return new ItemQuestionContentBinding((RelativeLayout) rootView, ivIamge, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
