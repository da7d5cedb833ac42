/*
 * Starts the two splash requests and forwards their results to the view. Each callback checks
 * getView() for null before calling it. checkMarketSwitch also stores its answer in PrefsHelper: 1
 * for true, and 0 for false or on error. SplashActivityKTKs reads that stored value as its
 * starting mainVersion. loadSplash only forwards, passing errors to showError.
 */
package com.belnezo.jsqks.ui.splash;

import com.belnezo.jsqks.http.bean.KsSplashBeanKT;
import com.belnezo.jsqks.http.exception.KsKsApiExceptionKT;
import com.belnezo.jsqks.http.service.ResultCallback;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.utils.PrefsHelper;

public class SplashPresenter extends BasePresenter<SplashContract.SplashView> {
    private SplashRepository splashRepository;

    public SplashPresenter(SplashContract.SplashView presenterView) {
        super(presenterView);
        splashRepository = new SplashRepository();
    }

    public void loadSplash() {
        splashRepository.fetchSplashInfo(new ResultCallback<KsSplashBeanKT>() {
            @Override
            public void onSuccess(KsSplashBeanKT splashBean) {
                if (getView() != null) {
                    getView().showAd(splashBean);
                }
            }

            @Override
            public void onError(KsKsApiExceptionKT error) {
                //错误状态，可不处理，不能影响正常进入首页；
                if (getView() != null) {
                    getView().showError(error.getErrorMessage());
                }
            }
        });
    }

    public void checkMarketSwitch() {
        splashRepository.fetchMarketSwitch(new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // Saved before the view check, so the answer is kept even when no view is
                // attached.
                PrefsHelper.setMarketSwitch(result ? 1 : 0);
                if (getView() != null) {
                    getView().setMarketSwitch(result);
                }
            }

            @Override
            public void onError(KsKsApiExceptionKT error) {
                PrefsHelper.setMarketSwitch(0);
                if (getView() != null) {
                    getView().showMarketSwitchError(error.getErrorMessage());
                }
            }
        });
    }
}
