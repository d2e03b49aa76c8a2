/*
 * Profile tab: shows the cached user name and sends each row to another screen through
 * Navigations. Logging out clears the cache, opens the login screen and finishes the host
 * activity, so back does not return to the logged-in screens.
 */
package com.bj.questionbank.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.bj.questionbank.databinding.FragmentMineBinding;
import com.bj.questionbank.utils.Navigations;
import com.solneto.xbqcore.base.BaseFragment;
import com.solneto.xbqcore.base.EmptyViewModel;
import com.solneto.xbqcore.net.common.vo.UserPassword;
import com.solneto.xbqcore.utils.CacheUtils;

/**
 * 我的
 */
public class MineFragment extends BaseFragment<FragmentMineBinding, EmptyViewModel> {

    /**
     * The framework recreates fragments through this no-argument constructor, for example after a
     * restore.
     */
    public MineFragment() {
        // Required empty public constructor
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        // Null when no account is cached; the name view then keeps its layout text.
        UserPassword userPassword = CacheUtils.getUserPassword();
        if (userPassword != null) {
            viewBinding.tvUsername.setText(userPassword.getUserName());
        }

        ///我的收藏
        viewBinding.llFavorite.setOnClickListener(v -> Navigations.goActFavorite(false));
        ///我的错题
        viewBinding.llWrong.setOnClickListener(v -> Navigations.goActWrong(false));
        ///学习记录
        viewBinding.llHistory.setOnClickListener(v -> Navigations.goActSelectHistory());
        ///关于我们
        viewBinding.rlAboutUs.setOnClickListener(v -> Navigations.goActAboutUs());
        ///意见反馈
        viewBinding.rlFeedback.setOnClickListener(v -> Navigations.goActFeedback());
        ///用户协议
        viewBinding.rlXieyi.setOnClickListener(v -> Navigations.goActWeb("用户协议", "file:///android_asset/disclaimer.html"));
        ///隐私政策
        viewBinding.rlYinsi.setOnClickListener(v -> Navigations.goActWeb("隐私政策", "file:///android_asset/privacy.html"));
        ///退出登录: the cached account is cleared so the next launch does not log in by itself.
        viewBinding.rlLogout.setOnClickListener(v -> {
            // The cache is cleared before the login screen opens, and the host activity is
            // finished last.
            CacheUtils.clear();
            Navigations.goActLogin();
            activity.finish();
        });
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {

    }
}
