/*
 * Gives typed access to the views of the activity_register layout, whose root is a LinearLayout.
 * Instances come only from bind, reached directly or through either inflate overload; bind
 * resolves ten views by ID, fails fast on the first absent one, and passes everything to the
 * private constructor. The container field is the root view itself rather than a looked-up child,
 * so container and getRoot() are the same object.
 */
package com.bj.questionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  /**
   * Refers to rootView; nothing separate is looked up for it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerification;

  /**
   * Declared as LinearLayout, so the view with this ID must be a LinearLayout or subclass or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlVerificationCode;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProtocolEnd;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterPrompt;

  @NonNull
  public final TextView tvVerificationCode;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbProtocol,
      @NonNull LinearLayout container, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull EditText etVerification, @NonNull LinearLayout rlVerificationCode,
      @NonNull TextView tvProtocol, @NonNull TextView tvProtocolEnd, @NonNull TextView tvRegister,
      @NonNull TextView tvRegisterPrompt, @NonNull TextView tvVerificationCode) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.container = container;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerification = etVerification;
    this.rlVerificationCode = rlVerificationCode;
    this.tvProtocol = tvProtocol;
    this.tvProtocolEnd = tvProtocolEnd;
    this.tvRegister = tvRegister;
    this.tvRegisterPrompt = tvRegisterPrompt;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here because adding is done by hand below; a true flag with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.cb_protocol;
      CheckBox cbProtocol = rootView.findViewById(id);
      if (cbProtocol == null) {
        break missingId;
      }

      // The cast happens after only cb_protocol has been checked, so a root that is not a
      // LinearLayout throws ClassCastException before any later missing ID is reported.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verification;
      EditText etVerification = rootView.findViewById(id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.rl_verification_code;
      LinearLayout rlVerificationCode = rootView.findViewById(id);
      if (rlVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_protocol_end;
      TextView tvProtocolEnd = rootView.findViewById(id);
      if (tvProtocolEnd == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_prompt;
      TextView tvRegisterPrompt = rootView.findViewById(id);
      if (tvRegisterPrompt == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = rootView.findViewById(id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views, so every public field of the
      // result is set.
      return new ActivityRegisterBinding((LinearLayout) rootView, cbProtocol, container, etPassword,
          etPhone, etVerification, rlVerificationCode, tvProtocol, tvProtocolEnd, tvRegister,
          tvRegisterPrompt, tvVerificationCode);
    }
    // Example: if et_phone is absent, cb_protocol and et_password resolve, the et_phone lookup
    // returns null, id still holds it and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
