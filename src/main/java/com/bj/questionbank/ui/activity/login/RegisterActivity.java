/*
 * Registration screen that checks the phone number and password on the device before passing them
 * to LoginViewModel.register, and closes itself once registerLiveData reports success. register()
 * runs its checks in a fixed order and stops at the first one that fails, so the user sees only
 * one toast at a time. The verification-code row starts hidden. MyCountDownTimer turns that row's
 * label into a per-second countdown, and the two protocol texts open bundled HTML pages.
 */
package com.bj.questionbank.ui.activity.login;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bj.questionbank.R;
import com.bj.questionbank.databinding.ActivityRegisterBinding;
import com.bj.questionbank.utils.Navigations;
import com.bj.questionbank.utils.TextViewUtils;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.ui.login.LoginViewModel;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, LoginViewModel> {
    private MyCountDownTimer myCountDownTimer;
    private boolean isChecked;
    private boolean isShowVerificationCode;
    /**
     * The pattern is a two-digit prefix from the listed set followed by nine digits, so exactly 11
     * digits. Because matches() must cover the whole string, a number starting with 14 fails, and
     * so does any input with spaces or extra digits.
     */
    private final Pattern phone_pattern = Pattern.compile("^(13|15|16|17|18|19)\\d{9}$");

    @Override
    protected void initView(Bundle savedInstanceState) {
        isChecked = false;
        updataToolbarBac();
        setToolbarTitle("注册");

        // Sixty seconds in total, with one tick per second; onTick and onFinish below rewrite the
        // verification-code label.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);

        isShowVerificationCode = false;
        // The flag was just set to false, so the verification-code row is GONE on entry.
        viewBinding.rlVerificationCode.setVisibility(isShowVerificationCode ? View.VISIBLE : View.GONE);

        // setFlags replaces every paint flag with underline alone, which clears anti-aliasing; the
        // next line turns it back on.
        viewBinding.tvRegisterPrompt.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 设置下划线
        viewBinding.tvRegisterPrompt.getPaint().setAntiAlias(true);

        //返回登录页面
        viewBinding.tvRegisterPrompt.setOnClickListener(v -> finish());

        viewBinding.tvRegister.setOnClickListener(v -> register());

        // Each lambda opens a local asset page, either the user agreement or the privacy policy,
        // through Navigations.goActWeb.
        TextViewUtils.setSpan(this, viewBinding.tvProtocol, R.string.tv_protocol, true, R.color.color_grey_500, 7, 11, v -> Navigations.goActWeb("用户协议", "file:///android_asset/disclaimer.html"));
        TextViewUtils.setSpan(this, viewBinding.tvProtocolEnd, R.string.tv_protocol_1, true, R.color.color_grey_500, 0, 4, v -> Navigations.goActWeb("隐私政策", "file:///android_asset/privacy.html"));

    }

    @Override
    protected void initViewModel() {
        // On success the activity finishes and returns to the screen below it. On failure it stays
        // open and shows the message from the result so the user can retry.
        viewModel.registerLiveData.observe(this, data -> {
            if (data.success()) {
                ToastUtils.showToast("注册成功");
                finish();
            } else {
                ToastUtils.showToast(data.getMessage());
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * The checks run in this order: protocol box, empty phone, phone format, empty password,
     * password length. For example, a valid number with password "abc" passes the first four and
     * stops at the length check.
     */
    private void register() {
        final String phone = viewBinding.etPhone.getText().toString();
        final String password = viewBinding.etPassword.getText().toString();

        //先判断隐私协议
        if (!viewBinding.cbProtocol.isChecked()) {
            ToastUtils.showToast("请先同意并勾选《用户协议》《隐私政策》");
            return;
        }

        // Checking for empty input first gives blank input its own message instead of the
        // wrong-format message.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("用户名不能为空");
            return;
        }

        if (!isPhone(phone)) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast("密码不能为空");
            return;
        }

        // length() counts characters, so "1234" passes and "123" is rejected.
        if (password.length() < 4) {
            ToastUtils.showToast("密码不能少于4位");
            return;
        }

        viewModel.register(phone, password);
    }


    public boolean isPhone(String phone) {
        return phone_pattern.matcher(phone).matches();
    }


    //倒计时函数
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Integer division truncates, so 59999 ms shows as 59; the label stays unclickable while
         * the countdown runs.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            viewBinding.tvVerificationCode.setClickable(false);
            viewBinding.tvVerificationCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the label changes to the retry text and can be clicked
            // again.
            viewBinding.tvVerificationCode.setText("重新获取");
            viewBinding.tvVerificationCode.setClickable(true);
        }
    }

    /**
     * The soft input is toggled with HIDE_NOT_ALWAYS, and only when the input method reports
     * itself active.
     */
    private void hideKeyboard() {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
