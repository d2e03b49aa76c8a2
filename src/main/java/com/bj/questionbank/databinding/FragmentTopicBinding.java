/*
 * Gives typed access to the seven child views of the fragment_topic layout under a LinearLayout
 * root. The inflate overloads build the tree and delegate to bind, which finds each child by ID.
 * bind stops at the first child that is absent and throws a NullPointerException carrying its
 * resource name. A binding is created only when all lookups succeed, and its fields never change
 * afterwards.
 */
package com.bj.questionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bj.questionbank.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivTabWhole;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, with every view already resolved.
   */
  private FragmentTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull AppCompatImageView ivTabWhole, @NonNull LinearLayout llCity,
      @NonNull TabLayout tablayout, @NonNull TextView tvCityName, @NonNull TextView tvTitle,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.ivTabWhole = ivTabWhole;
    this.llCity = llCity;
    this.tablayout = tablayout;
    this.tvCityName = tvCityName;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent; the resulting root is left detached.
   */
  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true the root is added to
    // parent here, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both iv_search and viewpager are absent, for example, the
      // exception names iv_search.
      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_tab_whole;
      AppCompatImageView ivTabWhole = rootView.findViewById(id);
      if (ivTabWhole == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root cast throws ClassCastException
      // for a root that is not a LinearLayout.
      return new FragmentTopicBinding((LinearLayout) rootView, ivSearch, ivTabWhole, llCity,
          tablayout, tvCityName, tvTitle, viewpager);
    }
    // Resolves the stored id to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
