/*
 * Callbacks RegistPresenter uses to read form input and update the registration screen, plus the
 * inherited lifecycle transformer it composes requests with.
 */
package com.belnezo.jsqks.ui.user.regist;

import com.belnezo.jsqks.http.bean.KsRegistRequestKT;
import com.belnezo.jsqks.http.exception.KsKsApiExceptionKT;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;

public interface RegistView extends LifecycleTransformerProvider {

    /**
     * build 参数
     */
    KsRegistRequestKT buildRegistRequest();

    /**
     * 请求注册请求成功
     */
    void onRegistSuccess(String phone,String password);

    /**
     * 请求验证码失败
     */
    void onSendCodeError(KsKsApiExceptionKT error);


    /**
     * 重置验证码，启动倒计时
     */
    void resetSendCode();


    /**
     * 重新启用发送验证码功能
     */
    void enableSendCode();
}
