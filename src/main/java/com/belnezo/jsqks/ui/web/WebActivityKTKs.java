package com.belnezo.jsqks.ui.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.mvp.KsBaseMvpActivityKT;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;
import com.belnezo.jsqks.utils.AndroidJsBridge;
import com.belnezo.jsqks.utils.ProgressChromeClient;

/**
 * Shows the page at the "url" extra. The title bar, with "title", shows only when "hasTitle" is
 * set. The page can call AndroidJsBridge as KsAndroidJsKT. Back goes back in the page history
 * first.
 */
public class WebActivityKTKs extends KsBaseMvpActivityKT {

    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.ks_base_act_web;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public LifecycleTransformerProvider getMvpView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getIntent().getBooleanExtra("hasTitle", false)) {
            titleText.setText(getIntent().getStringExtra("title"));
        } else {
            setTitleBarVisibility(View.GONE);
        }
        ProgressBar progressBar = findViewById(R.id.ks_base_web_progress);
        webView = findViewById(R.id.ks_base_web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links load in this WebView instead of leaving the app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new ProgressChromeClient(progressBar));
        webView.addJavascriptInterface(new AndroidJsBridge(this), "KsAndroidJsKT");
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
