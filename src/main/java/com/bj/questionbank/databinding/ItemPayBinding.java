/*
 * Binds the item_pay layout: a LinearLayout root, a divider view, a radio button and five text
 * views, with the root also exposed as llProductWrapper. inflate builds the tree and passes it to
 * bind, or bind is used alone on an existing root. bind checks the children by id in order and
 * throws on the first missing one; the wrapper field needs no lookup because it is the root
 * itself. Fields are final and set once in the private constructor.
 */
package com.bj.questionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;

public final class ItemPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any widget that carries group_desc_divider.
   */
  @NonNull
  public final View groupDescDivider;

  /**
   * Refers to the same object as getRoot(), since bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout llProductWrapper;

  @NonNull
  public final RadioButton rbProductItem;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductFeatures;

  @NonNull
  public final TextView tvProductName;

  private ItemPayBinding(@NonNull LinearLayout rootView, @NonNull View groupDescDivider,
      @NonNull LinearLayout llProductWrapper, @NonNull RadioButton rbProductItem,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvOldPrice,
      @NonNull TextView tvProductDesc, @NonNull TextView tvProductFeatures,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.groupDescDivider = groupDescDivider;
    this.llProductWrapper = llProductWrapper;
    this.rbProductItem = rbProductItem;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvProductDesc = tvProductDesc;
    this.tvProductFeatures = tvProductFeatures;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params; the optional attach happens below, and a true
    // flag with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its id is reported below.
    int id;
    missingId: {
      // The divider is searched first, so a layout missing both the divider and tv_product_name
      // reports only group_desc_divider.
      id = R.id.group_desc_divider;
      View groupDescDivider = rootView.findViewById(id);
      if (groupDescDivider == null) {
        break missingId;
      }

      // The root is cast rather than searched, so llProductWrapper can never be the reported
      // missing view; a root that is not a LinearLayout throws ClassCastException here, before any
      // further lookup.
      LinearLayout llProductWrapper = (LinearLayout) rootView;

      // The remaining six lookups run in field order, from rb_product_item through
      // tv_product_name.
      id = R.id.rb_product_item;
      RadioButton rbProductItem = rootView.findViewById(id);
      if (rbProductItem == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = rootView.findViewById(id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_features;
      TextView tvProductFeatures = rootView.findViewById(id);
      if (tvProductFeatures == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as llProductWrapper.
      return new ItemPayBinding((LinearLayout) rootView, groupDescDivider, llProductWrapper,
          rbProductItem, tvCurrentPrice, tvOldPrice, tvProductDesc, tvProductFeatures,
          tvProductName);
    }
    // The name has the form package:id/entry, e.g. ending in id/tv_old_price when that is the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
