package com.bj.questionbank.ui.activity.features;

import android.os.Bundle;

import com.bj.questionbank.databinding.ActivityViewImageBinding;
import com.bumptech.glide.Glide;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;

/**
 * <pre>
 *     desc   : 查看图片
 * </pre>
 * "imageUrl" is the raw path from a question's [image:...] marker; Glide loads it the same way
 * QuestionContentAdapter does.
 */
public class ViewImageActivity extends BaseActivity<ActivityViewImageBinding, EmptyViewModel> {

    @Override
    protected void initView(Bundle savedInstanceState) {
        updataToolbarBac();
        setTitle("查看图片");
        // The extra is null when the screen is opened without it.
        String imageUrl = getIntent().getStringExtra("imageUrl");
        // Glide loads off the main thread and ties the request to this activity, so it is dropped
        // when the screen is destroyed.
        Glide.with(this).load(imageUrl).into(viewBinding.ivImage);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {

    }
}
