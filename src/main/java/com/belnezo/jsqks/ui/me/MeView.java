/*
 * Callbacks MePresenter uses to hand the fragment either the loaded user info or an error message.
 */
package com.belnezo.jsqks.ui.me;

import com.belnezo.jsqks.http.bean.KsUserInfoResponseKT;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;

public interface MeView extends LifecycleTransformerProvider {
    void showUserInfo(KsUserInfoResponseKT info);

    void showError(String err);
}
