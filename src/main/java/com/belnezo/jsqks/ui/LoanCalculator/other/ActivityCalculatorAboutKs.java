/*
 * About screen with a privacy-policy page shown in place inside a WebView. The page is loaded once
 * during initView and stays hidden until the privacy button reveals it and switches the title. The
 * back button first hides a visible page and restores the about title. Only when the page is
 * already hidden does it destroy the WebView and leave the screen. No presenter or MVP view is
 * supplied.
 */
package com.belnezo.jsqks.ui.LoanCalculator.other;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.mvp.KsBaseMvpFragmentActivityKT;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;
import com.belnezo.jsqks.utils.ResourceUtils;

public class ActivityCalculatorAboutKs extends KsBaseMvpFragmentActivityKT {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_btn_cal_privacy)
    TextView tvBtnPrivacy;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.wv_privacy)
    WebView webView;

    @Override
    public void initView() {
        // Hides the inherited title bar, because the layout supplies its own title and back
        // button.
        titleBar.setVisibility(View.GONE);
        initWebView();

    }
    @OnClick({R.id.iv_back, R.id.tv_btn_cal_privacy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://Go back
                if(webView.getVisibility()==View.VISIBLE){
                    title.setText(ResourceUtils.getString(R.string.about));
                    webView.setVisibility(View.GONE);
                }else {
                    // Destroyed only on the way out, because the same WebView is shown again each
                    // time the privacy button is pressed.
                    webView.destroy();
                    onBackPressed();
                }
                break;
            case R.id.tv_btn_cal_privacy://Privacy policy
                title.setText(ResourceUtils.getString(R.string.privacy_policy));
                webView.setVisibility(View.VISIBLE);
                break;

        }
    }
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();

        webSettings.setSupportZoom(false);

        webSettings.setDomStorageEnabled(true);
        //开启javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);

        //WebView载入页面
        webView.loadUrl("http://www.calc-app.example/agree/privacy-agree.html");

        // Loads each followed link into this same WebView itself and returns true to mark the link
        // as handled.
        webView.setWebViewClient(new WebViewClient() {
                                     @Override
                                     public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                         view.loadUrl(url);
                                         return true;
                                     }
                                 }
        );
    }

    /**
     * Both MVP hooks return null, since the screen has no presenter logic.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.ks_act_calculator_about;
    }


    @Override
    public LifecycleTransformerProvider getMvpView() {
        return null;
    }
}
