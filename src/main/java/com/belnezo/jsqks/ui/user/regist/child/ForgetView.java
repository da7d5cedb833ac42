/*
 * Callbacks ForgetPresenter uses to read the form, update the SMS send control and hand back a
 * successful reset.
 */
package com.belnezo.jsqks.ui.user.regist.child;

import com.belnezo.jsqks.http.bean.KsForgetRequestKT;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;

public interface ForgetView extends LifecycleTransformerProvider {
    KsForgetRequestKT buildRequest();
    void resetSendButton();

    void onSmsSent();

    void onPasswordReset(String phone, String newPassword);

    void onSmsFailed();
}
