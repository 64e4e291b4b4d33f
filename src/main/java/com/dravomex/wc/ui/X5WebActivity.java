/*
 * Web page screen. initData sets the title bar from the "title" extra, makes the back row close
 * the screen, and loads the "url" extra in the layout's WebView with JavaScript enabled.
 */
package com.dravomex.wc.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dravomex.wc.R;
import com.dravomex.wc.base.BaseActivity;
import com.gyf.barlibrary.ImmersionBar;

/**
 * Shows the "title" extra in the title bar and loads the "url" extra in the app.
 */
public class X5WebActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.loan_title)
                .init();
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links and redirects load inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
