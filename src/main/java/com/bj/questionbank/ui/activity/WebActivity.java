package com.bj.questionbank.ui.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.bj.questionbank.databinding.ActivityWebBinding;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;

/**
 * <pre>
 *     desc   : 网页（用户协议、隐私政策）
 * </pre>
 * Extras come from Navigations.goActWeb: "title" for the toolbar and "url" for the page.
 */
public class WebActivity extends BaseActivity<ActivityWebBinding, EmptyViewModel> {

    @Override
    protected void initView(Bundle savedInstanceState) {
        updataToolbarBac();
        // Both extras come from the launching intent; a missing one is read as null.
        setTitle(getIntent().getStringExtra("title"));

        // Links open inside this WebView instead of handing the url to a browser.
        viewBinding.webView.setWebViewClient(new WebViewClient());
        // Loaded after the client is set, so links on the first page also stay in this WebView.
        viewBinding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {

    }
}
