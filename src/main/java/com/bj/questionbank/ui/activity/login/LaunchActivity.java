/*
 * Runs the startup screen. On the first launch it shows a terms dialog with tappable agreement and
 * privacy links; on later launches it goes straight to the storage permission request. Whatever
 * the permission result, it then logs in with cached credentials. On success it opens the main
 * screen; with no stored credentials it opens the login screen; on failure it shows a retry
 * button. The "sp_is_first" preference marks that the terms were accepted, and "is_have_missions"
 * records whether the permissions were granted.
 */
package com.bj.questionbank.ui.activity.login;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bj.questionbank.R;
import com.bj.questionbank.databinding.ActivityLaunchBinding;
import com.bj.questionbank.utils.Navigations;
import com.bj.questionbank.utils.SPUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.net.common.vo.UserPassword;
import com.solneto.xbqcore.ui.login.LoginViewModel;
import com.solneto.xbqcore.utils.CacheUtils;

public class LaunchActivity extends BaseActivity<ActivityLaunchBinding, LoginViewModel> {

    private boolean isGoSetting; // 是否跳转到了系统设置
    private String[] permissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These calls sit before super.onCreate because window features must be requested before
        // any content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};


        // The flag defaults to true, so a fresh install takes the dialog path. It is cleared only
        // when the user taps OK in that dialog.
        boolean isFirst = (boolean) SPUtils.getParam("sp_is_first", true);
        if (isFirst) {
            showFristEnterDialog();
        } else {
            initPermissions(permissions);
        }

        isGoSetting = false;

        // The retry controls stay hidden until showNetError reveals them.
        viewBinding.ivRefresh.setVisibility(View.GONE);
        viewBinding.tvName.setVisibility(View.GONE);

        // Retry re-runs the whole permission-then-login chain, not just the login.
        viewBinding.ivRefresh.setOnClickListener(v -> initPermissions(permissions));
    }

    @Override
    protected void initViewModel() {
        // This observer is fed by viewModel.login, which login() calls only when both stored
        // fields are non-empty.
        viewModel.loginLiveData.observe(this, loginBeanDataResponse -> {
            if (loginBeanDataResponse.success()) {
                viewBinding.ivRefresh.setVisibility(View.GONE);
                viewBinding.tvName.setVisibility(View.GONE);
                Navigations.goActMain();
                finish();
            } else {
                showNetError();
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
        // A missing record, or an empty user name or password, sends the user to the login screen
        // and closes this one.
        UserPassword userPassword = CacheUtils.getUserPassword();
        if (userPassword != null) {
            String userName = userPassword.getUserName();
            String password = userPassword.getPassword();
            if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
                viewModel.login(userName, password);
            } else {
                Navigations.goActLogin();
                finish();
            }
        } else {
            Navigations.goActLogin();
            finish();
        }
    }


    /**
     * 显示网络加载错误
     */
    private void showNetError() {
        viewBinding.ivRefresh.setVisibility(View.VISIBLE);
        viewBinding.tvName.setVisibility(View.VISIBLE);
        Toast.makeText(getApplicationContext(), "网络错误", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onResume() {
        super.onResume();

        // The flag is set when the user is sent out to system settings, and cleared after one
        // re-request so later resumes do nothing.
        if (isGoSetting) {
            initPermissions(permissions);
            isGoSetting = false;
        }

    }

    /**
     * 初始化权限申请
     */
    private void initPermissions(String... requestPermission) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one boolean, true only when every requested permission is granted.
        // login runs in both branches, so refusing storage access does not block startup; only the
        // stored flag differs.
        rxPermissions.request(requestPermission).subscribe(granted -> {
            // 如果请求到权限
            if (granted) {
                login();
                SPUtils.setParam("is_have_missions", true);
            } else {
                login();
                SPUtils.setParam("is_have_missions", false);
            }
        });
    }


    /**
     * 显示 请求开启权限的对话框
     */
    private void showGoSettingDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("在使用本软软件前需要开启以下权限，以保证能够正常使用软件。");
        builder.setPositiveButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 跳转到系统设置里面
                Intent intent = getAppDetailSettingIntent(LaunchActivity.this);
                startActivity(intent);

                // Setting the flag lets onResume ask for the permissions again once the user
                // returns from settings.
                isGoSetting = true;
            }
        });

        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The exit button asks for the permissions again rather than closing the screen.
                initPermissions(permissions);
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public static Intent getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The two branches cover API 9 and up and API 8 and below, so every level gets an action.
        // The newer branch opens the app's details page through a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        return intent;
    }

    /**
     * 显示 第一次打开时应该显示的 提示
     */
    private void showFristEnterDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_frist_enter, null);
        String content = getResources().getString(R.string.dialog_frist_enter);

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // Outside taps and Back are both disabled, so the dialog can only be closed through its
        // two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView tvContent = view.findViewById(R.id.dialog_content);
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dialog.dismiss();
            initPermissions(permissions);
            // The flag is cleared only on OK, so cancelling closes the screen and the dialog
            // appears again on the next launch.
            SPUtils.setParam("sp_is_first", false);
        });

        view.findViewById(R.id.tv_cancle).setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });

        SpannableString info = new SpannableString(content);

        // Both link ranges are counted back from the end of the text. For a 100-character string,
        // the first link covers 86 to 91 and the second 93 to 98, with the end exclusive. The
        // string resource's closing words must therefore stay at those positions.
        int index = content.length();

        info.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Navigations.goActWeb("用户协议", "file:///android_asset/disclaimer.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(activity, R.color.color_red_700));
                ds.setUnderlineText(true);
            }
        }, index - 14, index - 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        info.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Navigations.goActWeb("隐私政策", "file:///android_asset/privacy.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(activity, R.color.color_red_700));
                ds.setUnderlineText(true);
            }
        }, index - 7, index - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvContent.setText(info);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.show();
    }

}
