/*
 * Static about screen that shows the app icon, the app name and the "Version:"-prefixed version
 * name taken from PublicUtils, under a toolbar title. No view-model data is observed or loaded.
 */
package com.bj.questionbank.ui.activity.setting;

import android.os.Bundle;

import com.bj.questionbank.databinding.ActivityAboutUsBinding;
import com.bumptech.glide.Glide;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;
import com.solneto.xbqcore.utils.PublicUtils;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding, EmptyViewModel> {
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The icon is an int resource id from ApplicationInfo, and Glide loads it as a drawable
        // resource into the image view.
        int applicationIcon = getApplicationInfo().icon;
        Glide.with(this).load(applicationIcon).into(viewBinding.ivAppIcon);

        //设置APP名称
        viewBinding.tvAppName.setText(PublicUtils.getAppName());

        //设置应用版本号
        String version = "Version:" + PublicUtils.getAppVersionName();
        viewBinding.tvAppVersion.setText(version);

        updataToolbarBac();
        setTitle("关于我们");
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {

    }

}
