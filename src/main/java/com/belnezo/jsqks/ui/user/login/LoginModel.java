/*
 * Turns login and Geetest requests into string parameter maps. It hands each service call, with
 * the view's lifecycle transformer and the caller's callback, to RxHelper.subscribeComposed. Each
 * method returns without a request when its request object is null. In that case the callback is
 * never invoked, so a caller waiting on it to hide loading or re-enable controls gets no signal.
 */
package com.belnezo.jsqks.ui.user.login;

import com.belnezo.jsqks.base.BaseApplication;
import com.belnezo.jsqks.http.bean.KsGeetestApi1RequestKT;
import com.belnezo.jsqks.http.bean.KsGeetestApi2RequestKT;
import com.belnezo.jsqks.http.bean.KsLoginRequestKT;
import com.belnezo.jsqks.http.rx.RxHelper;
import com.belnezo.jsqks.http.service.ResultCallback;
import com.belnezo.jsqks.http.service.ServiceFactory;
import com.belnezo.jsqks.mvp.GenericBase;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

public class LoginModel extends GenericBase {

    /**
     * 执行登录
     */
    public void login(KsLoginRequestKT loginRequestKT, ObservableTransformer lifecycleTransformer, ResultCallback callback) {

        if (loginRequestKT == null) {
            return;
        }

        Map<String, String> parameters = new HashMap<>();
        parameters.put("account", loginRequestKT.getAccount());
        parameters.put("loginPwd", loginRequestKT.getLoginPwd());
        // Sends the value from BaseApplication.getConversionData under "resultJson" alongside the
        // account and password.
        parameters.put("resultJson", BaseApplication.getConversionData());

        RxHelper.subscribeComposed(ServiceFactory.getUserAuthApi().login(parameters), lifecycleTransformer, callback);
    }

    /**
     * 请求API1
     */
    public void requestGeetestApi1(KsGeetestApi1RequestKT api1RequestKT, ObservableTransformer lifecycleTransformer, ResultCallback callback) {

        if (api1RequestKT == null) {
            return;
        }

        Map<String, String> parameters = new HashMap<>();
        parameters.put("phone", api1RequestKT.getPhone());

        RxHelper.subscribeComposed(ServiceFactory.getUserAuthApi().requestGeetestCaptcha(parameters), lifecycleTransformer, callback);
    }

    /**
     * 请求API2
     */
    public void verifyGeetestApi2(KsGeetestApi2RequestKT api2RequestKT, String phone, ObservableTransformer lifecycleTransformer, ResultCallback callback) {

        if (api2RequestKT == null) {
            return;
        }

        Map<String, String> parameters = new HashMap<>();
        // The phone comes from the caller, not from the request bean. The challenge, validate and
        // seccode values come from the bean the presenter parsed out of the SDK result.
        parameters.put("phone", phone);
        parameters.put("challenge", api2RequestKT.getGeetest_challenge());
        parameters.put("validate", api2RequestKT.getGeetest_validate());
        parameters.put("seccode", api2RequestKT.getGeetest_seccode());

        RxHelper.subscribeComposed(ServiceFactory.getUserAuthApi().geetestLogin(parameters), lifecycleTransformer, callback);
    }


}
