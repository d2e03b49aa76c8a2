/*
 * Binds the activity_pay layout, whose root is a NestedScrollView, to fourteen typed view
 * references. inflate builds the tree and delegates to bind; bind checks each required ID in turn
 * and throws on the first one missing, naming it. One field, scrollView, is not looked up at all
 * but is the root itself, so scrollView and getRoot() return the same object.
 */
package com.bj.questionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final FrameLayout flAlipay;

  @NonNull
  public final FrameLayout flWxPay;

  @NonNull
  public final ImageView ivAlipayCheckbox;

  @NonNull
  public final ImageView ivWxPayCheckbox;

  /**
   * Typed only as View, so any widget class can carry this ID without a cast failure; the same
   * holds for vbtnAliPay and vbtnWxPay.
   */
  @NonNull
  public final View paySpliter;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final View vbtnAliPay;

  @NonNull
  public final View vbtnWxPay;

  @NonNull
  public final ImageView wxPayIcon;

  @NonNull
  public final TextView wxPayText;

  private ActivityPayBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout container,
      @NonNull EditText etContactPhone, @NonNull FrameLayout flAlipay,
      @NonNull FrameLayout flWxPay, @NonNull ImageView ivAlipayCheckbox,
      @NonNull ImageView ivWxPayCheckbox, @NonNull View paySpliter,
      @NonNull RecyclerView recyclerview, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvPay, @NonNull View vbtnAliPay, @NonNull View vbtnWxPay,
      @NonNull ImageView wxPayIcon, @NonNull TextView wxPayText) {
    this.rootView = rootView;
    this.container = container;
    this.etContactPhone = etContactPhone;
    this.flAlipay = flAlipay;
    this.flWxPay = flWxPay;
    this.ivAlipayCheckbox = ivAlipayCheckbox;
    this.ivWxPayCheckbox = ivWxPayCheckbox;
    this.paySpliter = paySpliter;
    this.recyclerview = recyclerview;
    this.scrollView = scrollView;
    this.tvPay = tvPay;
    this.vbtnAliPay = vbtnAliPay;
    this.vbtnWxPay = vbtnWxPay;
    this.wxPayIcon = wxPayIcon;
    this.wxPayText = wxPayText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching is done separately below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several IDs are absent the message names the first of
      // them in this sequence.
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.etContactPhone;
      EditText etContactPhone = rootView.findViewById(id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.flAlipay;
      FrameLayout flAlipay = rootView.findViewById(id);
      if (flAlipay == null) {
        break missingId;
      }

      id = R.id.flWxPay;
      FrameLayout flWxPay = rootView.findViewById(id);
      if (flWxPay == null) {
        break missingId;
      }

      id = R.id.ivAlipayCheckbox;
      ImageView ivAlipayCheckbox = rootView.findViewById(id);
      if (ivAlipayCheckbox == null) {
        break missingId;
      }

      id = R.id.ivWxPayCheckbox;
      ImageView ivWxPayCheckbox = rootView.findViewById(id);
      if (ivWxPayCheckbox == null) {
        break missingId;
      }

      id = R.id.paySpliter;
      View paySpliter = rootView.findViewById(id);
      if (paySpliter == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is taken directly instead of found by ID, and this cast runs before the tv_pay
      // lookup, so a root that is not a NestedScrollView throws ClassCastException even if later
      // views are also missing.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.vbtnAliPay;
      View vbtnAliPay = rootView.findViewById(id);
      if (vbtnAliPay == null) {
        break missingId;
      }

      id = R.id.vbtnWxPay;
      View vbtnWxPay = rootView.findViewById(id);
      if (vbtnWxPay == null) {
        break missingId;
      }

      id = R.id.wxPayIcon;
      ImageView wxPayIcon = rootView.findViewById(id);
      if (wxPayIcon == null) {
        break missingId;
      }

      id = R.id.wxPayText;
      TextView wxPayText = rootView.findViewById(id);
      if (wxPayText == null) {
        break missingId;
      }

      // Every lookup above succeeded, so all fourteen references passed to the constructor are
      // non-null; the root is cast a second time here for the rootView field.
      return new ActivityPayBinding((NestedScrollView) rootView, container, etContactPhone, flAlipay,
          flWxPay, ivAlipayCheckbox, ivWxPayCheckbox, paySpliter, recyclerview, scrollView, tvPay,
          vbtnAliPay, vbtnWxPay, wxPayIcon, wxPayText);
    }
    // id holds the ID whose lookup returned null; getResourceName turns it into the full
    // package:type/entry name for the message, for example the etContactPhone entry when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
