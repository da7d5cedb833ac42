/*
 * Requests the current user's info from the user-auth API and hands the outcome to the given
 * callback through RxHelper.
 */
package com.belnezo.jsqks.ui.me;

import com.belnezo.jsqks.http.rx.RxHelper;
import com.belnezo.jsqks.http.service.ResultCallback;
import com.belnezo.jsqks.http.service.ServiceFactory;
import com.belnezo.jsqks.mvp.GenericBase;

public class MeModel extends GenericBase {
    public void requestUserInfo(ResultCallback callback) {
        RxHelper.subscribe(ServiceFactory.getUserAuthApi().getMyInfo(), callback);
    }
}
