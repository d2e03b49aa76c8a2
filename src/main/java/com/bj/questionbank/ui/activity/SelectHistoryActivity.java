/*
 * Screen with two rows that both open the history screen through Navigations. The hangce row
 * passes Constants.TYPE_HANGCE and the shenlu row passes Constants.TYPE_SHENLU, which selects the
 * kind of record shown. It has no view model logic and loads no data.
 */
package com.bj.questionbank.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bj.questionbank.Constants;
import com.bj.questionbank.databinding.ActivitySelectHistoryBinding;
import com.bj.questionbank.utils.Navigations;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;

/**
 * <pre>
 *     desc   : 做题记录
 * </pre>
 */

public class SelectHistoryActivity extends BaseActivity<ActivitySelectHistoryBinding,EmptyViewModel> {
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        updataToolbarBac();
        setTitle("学习记录");
        ///行测
        viewBinding.rlHangce.setOnClickListener((v)->{
            Navigations.goActHistory(Constants.TYPE_HANGCE);
        });
        ///申论
        viewBinding.rlShenlu.setOnClickListener((v)->{
            Navigations.goActHistory(Constants.TYPE_SHENLU);
        });
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {

    }
}
