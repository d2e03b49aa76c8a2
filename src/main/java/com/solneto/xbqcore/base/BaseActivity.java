/*
 * Base screen that inflates its ViewBinding by calling the binding class's static
 * inflate(LayoutInflater) through reflection, gets its ViewModel from a ViewModelProvider scoped
 * to itself, wires an optional toolbar and then runs the subclass hooks initView, initViewModel
 * and initData, in that order. It also offers toast, loading and progress dialogs, and switches
 * fragments in a container by hiding and showing them. Umeng page tracking follows onResume and
 * onPause. A main-looper UIHandler routes messages from the send* methods back into handleMessage.
 */
package com.solneto.xbqcore.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.solneto.xbqcore.R;
import com.solneto.xbqcore.customize.dialog.DialogFragmentHelper;
import com.solneto.xbqcore.utils.AppUtils;
import com.solneto.xbqcore.utils.DialogUtils;
import com.solneto.xbqcore.utils.StatusBarUtil;
import com.solneto.xbqcore.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

/**
 * The order of the type parameters matters: the binding class is resolved as type argument 0 and
 * the ViewModel class as type argument 1.
 */
public abstract class BaseActivity<TBinding extends ViewBinding, TViewModel extends BaseViewModel> extends AppCompatActivity {
    protected TBinding viewBinding;
    protected TViewModel viewModel;
    protected Toolbar toolbar;
    protected TextView toolbarTitle;
    protected TextView toolbarTitleRight;
    protected Activity activity;
    /**
     * Holds the last dialog from showProgressDialog, so a new show can dismiss the previous one
     * first.
     */
    private AlertDialog progressDialog;

    /**
     * Created in onCreate, so the send* methods only work from onCreate onward; before that
     * getUiHandler() returns null.
     */
    private UIHandler uiHandler;

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Runs before the subclass hooks, so fields that ARouter injects are already set when
        // initView and initData read them.
        ARouter.getInstance().inject(this);

        this.uiHandler = new UIHandler(this, Looper.getMainLooper());

        // The binding must exist before setContentView, and initToolbar must follow it because
        // findViewById only searches the content just set.
        this.createViewBinging();
        setContentView(viewBinding.getRoot());
        this.activity = this;
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        initToolbar();
        // The ViewModel is created before initView so every hook can use viewModel.
        createViewModel();
        initView(savedInstanceState);
        initViewModel();
        initData();
    }

    @SuppressWarnings("unchecked")
    private void createViewBinging() {
        // Reflection requires the binding class to declare a public static
        // inflate(LayoutInflater); the null receiver works because the method is static. Any
        // failure, including a missing method, becomes an IllegalStateException that aborts
        // onCreate.
        Class<TBinding> tBindingClass = AppUtils.getActualTypeArgument(getClass(), 0);
        try {
            Method method = tBindingClass.getMethod("inflate", LayoutInflater.class);
            method.setAccessible(true);
            Object object = method.invoke(null, getLayoutInflater());
            this.viewBinding = AppUtils.cast(object);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot inflate " + tBindingClass.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    protected void createViewModel() {
        Class<TViewModel> tViewModelClass = AppUtils.getActualTypeArgument(getClass(), 1);
        // Scoped to this activity, so a recreated activity receives the same ViewModel instance.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        this.viewModel = viewModelProvider.get(tViewModelClass);
    }

    private void initToolbar() {
        // The toolbar is optional: a layout without R.id.toolbar leaves toolbar, toolbarTitle and
        // toolbarTitleRight null, and the title setters then fall back or do nothing.
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            // Cleared so the action bar's own title does not show next to the separate title
            // TextView.
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.drawable.ic_white_back);
            setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            toolbarTitle = findViewById(R.id.title);
            toolbarTitleRight = findViewById(R.id.tv_title_right);
        }
    }

    /**
     * 修改toolbar为：白色背景、黑色标题字体
     */
    protected void updataToolbarBac() {
        if (toolbar != null) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.black));
            toolbar.setNavigationIcon(R.drawable.ic_gray_back);
        }
        // 设置状态栏颜色为白色，同时换成深色文字
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        // This sets only the light-status-bar flag and replaces any other system UI flags already
        // on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void hiddenBack() {
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Both setTitle overloads go to the toolbar's title view instead of the activity title.
        setToolbarTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        setToolbarTitle(getResources().getString(titleId));
    }

    /**
     * 设置Toolbar标题
     *
     * @param title 标题CharSequence
     */
    public void setToolbarTitle(CharSequence title) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        } else {
            // Calls the superclass directly, so it does not loop back into the overridden
            // setTitle.
            super.setTitle(title);
        }
    }

    /**
     * 设置Toolbar右侧标题
     *
     * @param title 标题ID
     */
    public void setToolbarTitleRight(int title) {
        setToolbarTitleRight(getResources().getString(title));
    }

    /**
     * 设置Toolbar右侧标题
     *
     * @param title 标题CharSequence
     */
    public void setToolbarTitleRight(CharSequence title) {
        if (toolbarTitleRight != null) {
            toolbarTitleRight.setText(title);
        }
    }

    /**
     * 显示Toast
     *
     * @param content 提示内容
     */
    public void showToast(final String content) {
        ToastUtils.showToast(content);
    }

    /**
     * 显示加载框
     */
    public void showLoading() {
        DialogUtils.showLoading(this);
    }

    protected void showProgressDialog() {
        // Dismissing first means only one progress dialog is tracked and shown at a time.
        if (this.progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = DialogFragmentHelper.showProgressDialog(this, false);
        progressDialog.show();
    }

    protected void hideProgressDialog() {
        if (this.progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * 显示加载框
     */
    public void showLoading(String title, String text) {
        DialogUtils.showLoading(this, title, text);
    }

    /**
     * 隐藏加载框
     */
    public void hideLoading() {
        DialogUtils.hideLoading();
    }

    /**
     * Each step is its own asynchronous commit. Example: going from A to B hides A, adds B to
     * containerViewId if it was never added, attaches B if detached, and shows B if hidden.
     */
    public void showFragment(int containerViewId, Fragment fragment) {
        // The current fragment passed again stays as it is: the hide below would still be pending
        // when isHidden is read, and its add may be too.
        if (fragment == curFragment) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        if (curFragment != null) {
            fm.beginTransaction().hide(curFragment).commit();
        }
        if (!fragment.isAdded()) {
            fm.beginTransaction().add(containerViewId, fragment).commit();
        }
        if (fragment.isDetached()) {
            fm.beginTransaction().attach(fragment).commit();
        }
        if (fragment.isHidden()) {
            fm.beginTransaction().show(fragment).commit();
        }
        // Remembered so the next call can hide it.
        curFragment = fragment;
    }
    /**
     * Starts as null, so the first call hides nothing.
     */
    private Fragment curFragment;

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking; it stays paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public UIHandler getUiHandler() {
        return uiHandler;
    }

    /**
     * Does nothing by default; subclasses override it to receive messages on the main thread.
     */
    protected void handleMessage(@NonNull Message msg) {
    }

    public final boolean sendMessage(Message msg) {
        return this.sendMessageDelayed(msg, 0L);
    }

    public final boolean sendEmptyMessage(int what) {
        return this.sendEmptyMessageDelayed(what, 0L);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        Message msg = Message.obtain();
        msg.what = what;
        return this.sendMessageDelayed(msg, delayMillis);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        Message msg = Message.obtain();
        msg.what = what;
        return this.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        // A negative delay is clamped to zero; for example, -500 is sent as if the delay were 0.
        if (delayMillis < 0L) {
            delayMillis = 0L;
        }

        // The target is on the uptime clock, which does not advance during deep sleep, so time
        // spent asleep does not count toward the delay.
        long uptimeMillis = SystemClock.uptimeMillis() + delayMillis;
        return this.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        // Returns false when the message could not be queued, for example when the main looper is
        // quitting.
        return this.getUiHandler().sendMessageAtTime(msg, uptimeMillis);
    }

    /**
     * A static class with a weak reference, so pending messages do not keep a finished activity in
     * memory; once it is collected, messages are dropped.
     */
    public static class UIHandler extends Handler {
        private final WeakReference<BaseActivity> weakReference;

        UIHandler(BaseActivity activity, Looper looper) {
            super(looper);
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            BaseActivity activity = this.weakReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }
}
