/*
 * Collects a phone number and password, checks them locally, and asks the login view model to sign
 * in. On success it moves to the main screen; on failure it shows the server's message. The two
 * protocol lines carry tappable spans that open the local agreement and privacy pages.
 */
package com.bj.questionbank.ui.activity.login;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.bj.questionbank.R;
import com.bj.questionbank.databinding.ActivityLoginBinding;
import com.bj.questionbank.utils.Navigations;
import com.bj.questionbank.utils.TextViewUtils;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.ui.login.LoginViewModel;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.regex.Pattern;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * Matches eleven digits whose first two are 13 or 15 to 19. For example, 13000000000 matches
     * but 14000000000 does not.
     */
    private final Pattern phone_pattern = Pattern.compile("^(13|15|16|17|18|19)\\d{9}$");
    private boolean isChecked;

    @Override
    protected void initView(Bundle savedInstanceState) {
        updataToolbarBac();
        isChecked = false;
        viewBinding.tvRegister.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        viewBinding.tvRegister.getPaint().setAntiAlias(true);

        viewBinding.tvRegister.setOnClickListener(v -> Navigations.goActRegister());

        viewBinding.tvLogin.setOnClickListener(v -> login());

        // 用户协议点击事件
        TextViewUtils.setSpan(this, viewBinding.tvProtocol, R.string.tv_protocol, true, R.color.color_grey_500, 7, 11, v -> Navigations.goActWeb("用户协议", "file:///android_asset/disclaimer.html"));
        // 隐私政策点击事件
        TextViewUtils.setSpan(this, viewBinding.tvProtocolEnd, R.string.tv_protocol_1, true, R.color.color_grey_500, 0, 4, v -> Navigations.goActWeb("隐私政策", "file:///android_asset/privacy.html"));

    }

    @Override
    protected void initViewModel() {
        viewModel.loginLiveData.observe(this, loginBeanDataResponse -> {
            if (loginBeanDataResponse.success()) {
                Navigations.goActMain();
                finish();
            } else {
                ToastUtils.showToast(loginBeanDataResponse.getMessage());
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 登录
     */
    private void login() {
        String userName = viewBinding.etPhone.getText().toString();
        String password = viewBinding.etPassword.getText().toString();

        // The checks run in a fixed order: agreement box, empty name, empty password, then phone
        // format. Only the first problem found is shown.
        if (!viewBinding.cbProtocol.isChecked()) {
            ToastUtils.showToast("请先同意并勾选《用户协议》《隐私政策》");
            return;
        }
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showToast("请输入登录名");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast("请输入密码");
            return;
        }
        // Format is checked after the emptiness tests, so an empty name never reaches the pattern.
        if (!isPhone(userName)) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }

        viewModel.login(userName, password);
    }


    /**
     * 验证手机号是否合法。
     * 这里设置为只能以 1 开头，并且只能有11位数。
     *
     * @param phone 验证的手机号码
     * @return 验证结果
     */
    public boolean isPhone(String phone) {
        // matches() requires the whole string to fit the pattern, so surrounding spaces or a
        // leading country code cause a failure.
        return phone_pattern.matcher(phone).matches();
    }

    private void hideKeyboard() {
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));
        if (manager.isActive()) {
            manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
