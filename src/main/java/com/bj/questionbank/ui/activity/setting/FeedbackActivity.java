/*
 * Feedback form whose submit button calls FeedbackViewModel.submit(). A text watcher keeps a live
 * "length/120" counter under the input. progressDialogLiveData controls the loading dialog: true
 * shows it, and false hides it, shows a thank-you toast and closes the screen.
 */
package com.bj.questionbank.ui.activity.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.bj.questionbank.databinding.ActivityFeedbackBinding;
import com.bj.questionbank.ui.viewmodel.FeedbackViewModel;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.utils.ToastUtils;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> {
    @Override
    protected void initView(Bundle savedInstanceState) {
        updataToolbarBac();
        setTitle("意见反馈");

        viewBinding.tvSubmit.setOnClickListener(view -> viewModel.submit());

        viewBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter uses the current length after every edit; for example, 35 characters
                // show "35/120".
                int length = s.length();
                viewBinding.tvNumber.setText(length + "/120");
            }
        });
    }

    @Override
    protected void initViewModel() {
        viewModel.progressDialogLiveData.observe(this, data -> {
            // Any false value counts as a finished submission, so it hides the dialog, shows the
            // toast and finishes the activity.
            if (data) {
                showProgressDialog();
            } else {
                hideProgressDialog();
                ToastUtils.showToast("您的意见已经提交到后台，我们会努力做好这款软件，谢谢您的宝贵意见");

                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

}
