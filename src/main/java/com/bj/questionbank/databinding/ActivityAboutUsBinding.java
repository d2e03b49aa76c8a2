/*
 * Wraps the about-screen layout so callers get its LinearLayout root and four child views as
 * typed, non-null fields instead of repeated lookups. Both inflate overloads end in bind, and bind
 * can also be given a view inflated elsewhere. bind looks up each required child by ID in a fixed
 * order and either builds the object or throws, so every instance holds all four views.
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
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvKefu;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppIcon,
      @NonNull TextView tvAppName, @NonNull TextView tvAppVersion, @NonNull TextView tvKefu) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvKefu = tvKefu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent. When a
    // parent is given, it still supplies layout params. bind needs that root, so attaching is done
    // by hand next, and a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the shared error path below, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.iv_app_icon;
      ImageView ivAppIcon = rootView.findViewById(id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, ivAppIcon, tvAppName, tvAppVersion,
          tvKefu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
