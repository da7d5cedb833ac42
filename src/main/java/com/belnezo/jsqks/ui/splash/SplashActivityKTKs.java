/*
 * Launch screen that first asks the user to accept the user agreement shown in a WebView. Once it
 * is accepted, now or earlier, it shows a splash ad with a 3.5 second countdown. SplashPresenter
 * loads the ad and the market switch, and the switch's answer lands in mainVersion, which
 * openMainActivity reads to choose between two main activities. The countdown ending, the skip
 * button and returning with adHandled set all go through openMainActivity, which finishes this
 * activity. The countdown is cancelled in onPause and restarted in onResume.
 */
package com.belnezo.jsqks.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsSplashBeanKT;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.mvp.KsBaseMvpActivityKT;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;
import com.belnezo.jsqks.ui.LoanCalculator.main.MainFragActivityKs;
import com.belnezo.jsqks.ui.main.MainFragActivityKTKs;
import com.belnezo.jsqks.ui.widget.dialog.PrivacyProtocolDialog;
import com.belnezo.jsqks.utils.AppUtils;
import com.belnezo.jsqks.utils.BannerJumpUtils;
import com.belnezo.jsqks.utils.ContentViewUtils;
import com.belnezo.jsqks.utils.DeviceInfo;
import com.belnezo.jsqks.utils.ImageLoader2;
import com.belnezo.jsqks.utils.PrefsHelper;
import com.belnezo.jsqks.utils.ResourceUtils;
import com.belnezo.jsqks.utils.ScreenUtils;
import com.belnezo.jsqks.utils.StatisticsReporter;
import com.belnezo.jsqks.utils.ThrottleGuard;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.hjq.toast.ToastUtils;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class SplashActivityKTKs extends KsBaseMvpActivityKT implements SplashContract.SplashView {
    private static final String Agreement_URL = "http://www.terms-page.example/agree/terms-agree.html";
    @BindView(R.id.act_tv_skip_pt)
    TextView tvNext;
    @BindView(R.id.act_iv_splashAd_pt)
    ImageView ivAd;
    @BindView(R.id.tv_disagree)
    TextView tvDisagree;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.cl_privacy_protocol)
    ConstraintLayout clPrivacyProtocol;
    @BindView(R.id.rv_splash)
    RelativeLayout rvSplash;
    @BindView(R.id.webview)
    WebView webView;
    private SplashPresenter presenter;
    private CountDownTimer countDownTimer;
    private PrivacyProtocolDialog agreementDialog;
    /**
     * Holds this activity itself, for use inside anonymous listeners where this would name the
     * inner class.
     */
    private Activity activity = this;
    /**
     * Once set, onResume opens the main screen instead of restarting the countdown.
     */
    private boolean adHandled = false;
    /**
     * This is read once from the cached market switch. checkMarketSwitch later overwrites it with the
     * server answer, 1 or 0.
     */
    private int mainVersion = PrefsHelper.getMarketSwitch();
    /**
     * The cached acceptance decides, in initView, whether the agreement page or the splash is
     * shown.
     */
    private boolean privacyAccepted = PrefsHelper.isAgreed();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base setup in super.onCreate only runs when no HTTP proxy is set.
        if (!AppUtils.isProxyEnabled(this)) {
            super.onCreate(savedInstanceState);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new SplashPresenter(this);
        }
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ks_act_splash_gsgsg_kt;
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //动态设置高度；
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvSplash.getLayoutParams();
        // The splash container's height is set to the screen height before either the agreement or
        // the splash is shown.
        layoutParams.height = ScreenUtils.getScreenHeight(this, false);
        rvSplash.setLayoutParams(layoutParams);

        if (!privacyAccepted) {
            setupPrivacyView();
        } else {
            showSplashScreen();
        }
    }

    private void setupPrivacyView() {
        if (ContentViewUtils.shouldAdjust(this)) {
            ContentViewUtils.adjust(findViewById(android.R.id.content));
        }
        ScreenUtils.setFullScreen(false, this);
        // agreementDialog is only created on this path, so the agree case in onClick depends on
        // setupPrivacyView having run first.
        agreementDialog = new PrivacyProtocolDialog(this);
        // rootLayout, skipLayout and titleText are inherited fields, styled here after
        // initTitleBar.
        initTitleBar(2);
        rootLayout.setBackgroundColor(ResourceUtils.getColor(R.color.calculator_theme));
        skipLayout.setVisibility(View.GONE);
        titleText.setText(ResourceUtils.getString(R.string.kt_user_agreement_title_kj));
        clPrivacyProtocol.setVisibility(View.VISIBLE);
        setupWebView();
        setupAgreementDialog();
    }

    private void setupAgreementDialog() {
        agreementDialog.setOkOnclickListener(new PrivacyProtocolDialog.OnOkClickListener() {
            @Override
            public void onOkClick() {
                // The splash starts before acceptance is stored. setAgreed(true) makes
                // privacyAccepted true on the next launch, so this page is then skipped.
                agreementDialog.dismiss();
                showSplashScreen();
                //已经同意了使用协议了
                PrefsHelper.setAgreed(true);
            }
        });
    }

    private void showSplashScreen() {
        ScreenUtils.setFullScreen(true, this);
        clPrivacyProtocol.setVisibility(View.GONE);
        rvSplash.setVisibility(View.VISIBLE);
        setSkipVisibility(View.GONE);
        // Both requests start before the countdown. If the switch answer has not arrived when the
        // countdown ends, openMainActivity uses the cached mainVersion.
        presenter.checkMarketSwitch();
        presenter.loadSplash();
        startCountdown();
    }

    private void setupWebView() {
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(false);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        webView.loadUrl(Agreement_URL);
        // Links clicked inside the agreement page load in this same WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling stops onFinish from opening the main screen while the activity is in the
        // background.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adHandled) {
            //如果广告被点击过，直接打开主页面
            openMainActivity();
        } else {
            if (countDownTimer != null) {
                // start() restarts from the full 3500 ms; the cancel keeps one timer when the
                // countdown already runs (first onResume after startCountdown).
                countDownTimer.cancel();
                countDownTimer.start();
            }
        }
    }

    private void handleAdClick(final KsSplashBeanKT splashBean) {
        // Ad clicks do nothing while mainVersion is 0. With no stored user id the login screen opens
        // instead of the ad and adHandled is set. adHandled makes any click act only once.
        if (mainVersion == 0) {
            return;
        }
        if (AppUtils.needsLogin(activity)) {
            adHandled = true;
            return;
        }
        if (adHandled) {
            return;
        }
        adHandled = true;

        String title = splashBean.getColumnTitle();
        if (title != null) {
            StatisticsReporter.reportTitle(title);
            StatisticsReporter.reportEvent("0", title, null);
        }

        List<KsSplashBeanKT.ContentVOListBean> contentVOListBean = splashBean.getContentVOList();

        // linkType 2 opens linkUrl. Any other type opens the first content item, and only when
        // that item's link URL is non-empty. For example, linkType 1 with an empty content list
        // only sets adHandled.
        if (splashBean.getLinkType() == 2) {
            BannerJumpUtils.openUrl(activity, splashBean.getLinkUrl());
        } else if (contentVOListBean != null && contentVOListBean.size() > 0) {
            KsSplashBeanKT.ContentVOListBean contentVO = splashBean.getContentVOList().get(0);

            if (splashBean.getContentVOList() != null) {
                if (!TextUtils.isEmpty(contentVO.getLinkUrl())){
                    BannerJumpUtils.openContentDetail(activity, contentVO.getDetailSwitch(), contentVO.getId(), "1", contentVO.getLinkUrl(), contentVO.getContentTitle());
                }
            }
        }
    }

    private void startCountdown() {
        final long MILLIS_IN_TOTAL = 3500;
        final long COUNT_DOWN_INTERVAL = 1000;

        countDownTimer = new CountDownTimer(MILLIS_IN_TOTAL, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 3500 ms left shows 3 and 2499 ms shows 2.
                long second = millisUntilFinished / 1000;
                tvNext.setText(getString(R.string.kt_skip_second_kj, second));
            }

            @Override
            public void onFinish() {
                // If getImei returns null, the stored text is "null", because of the string
                // concatenation.
                PrefsHelper.setImei("" + DeviceInfo.getImei(activity));
                openMainActivity();
            }
        }.start();
    }

    @OnClick({R.id.act_tv_skip_pt, R.id.tv_agree, R.id.tv_disagree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agree:
                agreementDialog.show();
                break;
            //用户不同意
            case R.id.tv_disagree:
                // Disagreeing only shows a toast: the page stays and nothing is stored.
                // ThrottleGuard, given 800, decides whether this tap repeats too quickly to show
                // it again.
                if (ThrottleGuard.isRapidRepeat(800)) {
                    return;
                }
                ToastUtils.show(ResourceUtils.getString(R.string.toast_content));
                break;
            case R.id.act_tv_skip_pt:
                openMainActivity();
                break;
        }
    }


    /**
     * @Title 跳转
     */
    private void openMainActivity() {
        // mainVersion 1 opens MainFragActivityKTKs, and 0 or any other value opens the
        // LoanCalculator MainFragActivityKs. finish() removes the splash so Back does not return
        // to it.
        if (mainVersion == 1) {
            activity.startActivity(new Intent(activity, MainFragActivityKTKs.class));
        } else {
            activity.startActivity(new Intent(activity, MainFragActivityKs.class));
        }
        finish();
    }

    @Override
    public void showAd(final KsSplashBeanKT splashBean) {
        // A null bean leaves the ad image unloaded and without a click listener, so only the
        // countdown or skip moves on.
        if (splashBean == null) {
            return;
        }
        // The loaded image fades in over 300 ms.
        DrawableTransitionOptions options = DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build());
        ImageLoader2.loadImage(splashBean.getColumnImg(), ivAd, options);
        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleAdClick(splashBean);
            }
        });
    }

    @Override
    public void setMarketSwitch(boolean marketOn) {
        // The server switch decides which main screen opens. On error, showMarketSwitchError falls back
        // to 0.
        mainVersion = marketOn ? 1 : 0;
    }

    @Override
    public void showMarketSwitchError(String error) {
        // Matches the 0 that SplashPresenter stores in prefs on the same error, so the cached
        // value and this field agree.
        mainVersion = 0;
    }

    @Override
    public <T> ObservableTransformer<T, T> getLifecycleTransformer() {
        // bindToLifecycle from the base activity ties requests using this transformer to this
        // activity's lifecycle.
        return bindToLifecycle();
    }

    @Override
    public LifecycleTransformerProvider getMvpView() {
        return this;
    }

}
