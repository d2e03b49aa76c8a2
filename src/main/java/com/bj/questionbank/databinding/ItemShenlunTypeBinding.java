/*
 * Binds the item_shenlun_type card layout and exposes its two AppCompatTextView children,
 * tvTpyeNumber and tvTypeTitle, as fields. Inflation goes through inflate, which always finishes
 * in bind, and bind can also wrap a view that was inflated some other way. bind looks up
 * tv_tpye_number first and tv_type_title second. If the first is missing, the exception names
 * tv_tpye_number even when tv_type_title is also absent.
 */
package com.bj.questionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;

public final class ItemShenlunTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvTpyeNumber;

  @NonNull
  public final AppCompatTextView tvTypeTitle;

  private ItemShenlunTypeBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvTpyeNumber, @NonNull AppCompatTextView tvTypeTitle) {
    this.rootView = rootView;
    this.tvTpyeNumber = tvTpyeNumber;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShenlunTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShenlunTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_shenlun_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShenlunTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.tv_tpye_number;
      AppCompatTextView tvTpyeNumber = rootView.findViewById(id);
      if (tvTpyeNumber == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      AppCompatTextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Needs a CardView at the root of the layout, otherwise the cast throws ClassCastException.
      return new ItemShenlunTypeBinding((CardView) rootView, tvTpyeNumber, tvTypeTitle);
    }
    // getResourceName returns the full package:type/entry name, which makes the message point at
    // the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
