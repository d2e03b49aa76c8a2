/*
 * Wraps the order_tab_item layout, which holds three tab groups. Each group has a LinearLayout
 * with an icon and a label: llTabWhole with ivTabWhole and tvTabWhole, plus two more groups for
 * order and pend. The layout also holds a ListView menu and a mask view. Both inflate overloads
 * finish in bind, which fetches all eleven child views in a fixed order. The first lookup that
 * returns null stops it with an exception naming that id. The constructor is private, so every
 * instance has all eleven views resolved and non-null, and callers can use any field without a
 * null check.
 */
package com.bj.questionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;

public final class OrderTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabOrder;

  @NonNull
  public final ImageView ivTabPend;

  @NonNull
  public final ImageView ivTabWhole;

  @NonNull
  public final LinearLayout llTabNoPend;

  @NonNull
  public final LinearLayout llTabToday;

  @NonNull
  public final LinearLayout llTabWhole;

  @NonNull
  public final ListView lvMenu;

  @NonNull
  public final TextView tvTabOrder;

  @NonNull
  public final TextView tvTabPend;

  @NonNull
  public final TextView tvTabWhole;

  @NonNull
  public final View viewMaskBg;

  /**
   * Only bind calls this, after every lookup has succeeded; adding a view to the layout means
   * adding a field, a parameter here and a lookup in bind.
   */
  private OrderTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTabOrder,
      @NonNull ImageView ivTabPend, @NonNull ImageView ivTabWhole,
      @NonNull LinearLayout llTabNoPend, @NonNull LinearLayout llTabToday,
      @NonNull LinearLayout llTabWhole, @NonNull ListView lvMenu, @NonNull TextView tvTabOrder,
      @NonNull TextView tvTabPend, @NonNull TextView tvTabWhole, @NonNull View viewMaskBg) {
    this.rootView = rootView;
    this.ivTabOrder = ivTabOrder;
    this.ivTabPend = ivTabPend;
    this.ivTabWhole = ivTabWhole;
    this.llTabNoPend = llTabNoPend;
    this.llTabToday = llTabToday;
    this.llTabWhole = llTabWhole;
    this.lvMenu = lvMenu;
    this.tvTabOrder = tvTabOrder;
    this.tvTabPend = tvTabPend;
    this.tvTabWhole = tvTabWhole;
    this.viewMaskBg = viewMaskBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.order_tab_item, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTabItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups run top to bottom, and the label records the id of the one that failed. For example,
    // if view_mask_bg is absent, the first ten views are found and then discarded, and id is left
    // at R.id.view_mask_bg.
    missingId: {
      id = R.id.iv_tab_order;
      ImageView ivTabOrder = rootView.findViewById(id);
      if (ivTabOrder == null) {
        break missingId;
      }

      id = R.id.iv_tab_pend;
      ImageView ivTabPend = rootView.findViewById(id);
      if (ivTabPend == null) {
        break missingId;
      }

      id = R.id.iv_tab_whole;
      ImageView ivTabWhole = rootView.findViewById(id);
      if (ivTabWhole == null) {
        break missingId;
      }

      id = R.id.ll_tab_no_pend;
      LinearLayout llTabNoPend = rootView.findViewById(id);
      if (llTabNoPend == null) {
        break missingId;
      }

      id = R.id.ll_tab_today;
      LinearLayout llTabToday = rootView.findViewById(id);
      if (llTabToday == null) {
        break missingId;
      }

      id = R.id.ll_tab_whole;
      LinearLayout llTabWhole = rootView.findViewById(id);
      if (llTabWhole == null) {
        break missingId;
      }

      // The ListView is returned as found; bind sets no adapter or listener on it.
      id = R.id.lv_menu;
      ListView lvMenu = rootView.findViewById(id);
      if (lvMenu == null) {
        break missingId;
      }

      id = R.id.tv_tab_order;
      TextView tvTabOrder = rootView.findViewById(id);
      if (tvTabOrder == null) {
        break missingId;
      }

      id = R.id.tv_tab_pend;
      TextView tvTabPend = rootView.findViewById(id);
      if (tvTabPend == null) {
        break missingId;
      }

      id = R.id.tv_tab_whole;
      TextView tvTabWhole = rootView.findViewById(id);
      if (tvTabWhole == null) {
        break missingId;
      }

      id = R.id.view_mask_bg;
      View viewMaskBg = rootView.findViewById(id);
      if (viewMaskBg == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the argument order must match the constructor's
      // parameter order, since several parameters share a type and a swap would still compile.
      return new OrderTabItemBinding((LinearLayout) rootView, ivTabOrder, ivTabPend, ivTabWhole,
          llTabNoPend, llTabToday, llTabWhole, lvMenu, tvTabOrder, tvTabPend, tvTabWhole, viewMaskBg);
    }
    // Reached only through a break; id names the first missing view even if later ones are absent
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
