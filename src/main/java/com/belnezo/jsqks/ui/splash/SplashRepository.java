package com.belnezo.jsqks.ui.splash;

import com.belnezo.jsqks.http.rx.RxHelper;
import com.belnezo.jsqks.http.service.ResultCallback;
import com.belnezo.jsqks.http.service.ServiceFactory;
import com.belnezo.jsqks.mvp.GenericBase;

public class SplashRepository extends GenericBase {
    /**
     * Both calls go through subscribe with no lifecycle transformer, unlike the product detail
     * request.
     */
    public void fetchSplashInfo(ResultCallback callback) {
        RxHelper.subscribe(ServiceFactory.getColumnStatsApi().getRotationShow(), callback);
    }

    public void fetchMarketSwitch(ResultCallback callback) {
        RxHelper.subscribe(ServiceFactory.getFlavorVersionApi().getFlavor(), callback);
    }
}
