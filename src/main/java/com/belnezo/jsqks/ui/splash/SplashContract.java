/*
 * Callbacks SplashPresenter uses to return the splash ad, a load error, and the market switch or
 * its error to the package's view.
 */
package com.belnezo.jsqks.ui.splash;

import com.belnezo.jsqks.http.bean.KsSplashBeanKT;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;

public class SplashContract {
    interface SplashView extends LifecycleTransformerProvider {
        void showAd(KsSplashBeanKT splashBean);
        void showError(String error);
        void setMarketSwitch(boolean marketOn);
        void showMarketSwitchError(String error);

    }

}
