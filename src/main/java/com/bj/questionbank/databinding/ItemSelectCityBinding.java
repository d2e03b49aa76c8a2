/*
 * Gives typed access to the city name text and background view of the inflated item_select_city
 * layout. The inflate overloads inflate the layout and hand the root to bind, while bind alone
 * serves views that were inflated elsewhere. Lookups run in a fixed order, and the first id that
 * is not found becomes the exception message, so a returned binding never holds a null view.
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

public final class ItemSelectCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final View viewBg;

  private ItemSelectCityBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCityName,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies layout params,
    // and the add below does the attaching.
    View root = inflater.inflate(R.layout.item_select_city, parent, false);
    // Attaching with a null parent fails on addView, so callers asking to attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Works only when the layout root is a RelativeLayout, because the cast throws for any other
      // type.
      return new ItemSelectCityBinding((RelativeLayout) rootView, tvCityName, viewBg);
    }
    // Only reached through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
