/*
 * Issues the two user-auth API calls for registration, each composed with the caller's transformer
 * and reported to the caller's ResultCallback.
 */
package com.belnezo.jsqks.ui.user.regist;

import android.support.annotation.NonNull;

import com.belnezo.jsqks.base.BaseApplication;
import com.belnezo.jsqks.http.bean.KsRegistRequestKT;
import com.belnezo.jsqks.http.rx.RxHelper;
import com.belnezo.jsqks.http.service.ResultCallback;
import com.belnezo.jsqks.http.service.ServiceFactory;
import com.belnezo.jsqks.mvp.GenericBase;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

public class RegistModel extends GenericBase {

    /**
     * 请求验证码
     */
    public void requestVerifyCode(String phone, ObservableTransformer transformer, ResultCallback callback) {
        RxHelper.subscribeComposed(ServiceFactory.getUserAuthApi().sendSms(phone, 1), transformer, callback);
    }

    /**
     * 注册
     */
    public void register(@NonNull KsRegistRequestKT request, ObservableTransformer transformer, ResultCallback callback) {
        // Form fields for the register call; only one password value is sent, and resultJson
        // carries whatever BaseApplication.getConversionData returns.
        Map<String, String> map = new HashMap<>();
        map.put("account", request.getPhone());
        map.put("accountType", request.getAccountType());
        map.put("smsCode", request.getSmsCode());
        map.put("loginPwd", request.getPwd());
        map.put("resultJson", BaseApplication.getConversionData());
        RxHelper.subscribeComposed(ServiceFactory.getUserAuthApi().register(map), transformer, callback);
    }

}
