package com.selnetec.shop.box.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selnetec.shop.box.R;

/**
 * Shows the web page given as "PATH" under the title given as "Title". Links open in the same
 * view, and Back goes back through the pages before it closes the screen.
 */
public class WebActivity extends BaseActivity {
    private WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.widget_web;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void init() {
        setTitle(getIntent().getStringExtra("Title"));
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("PATH"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
