/*
 * Turns the forget-password form into calls on the user auth API. Each call is subscribed through
 * RxHelper using the transformer and callback supplied by ForgetPresenter. No input checks happen
 * here, because the presenter validates before calling either method.
 */
package com.belnezo.jsqks.ui.user.regist.child;

import android.support.annotation.NonNull;

import com.belnezo.jsqks.http.bean.KsForgetRequestKT;
import com.belnezo.jsqks.http.rx.RxHelper;
import com.belnezo.jsqks.http.service.ResultCallback;
import com.belnezo.jsqks.http.service.ServiceFactory;
import com.belnezo.jsqks.mvp.GenericBase;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

public class ForgetModel extends GenericBase {

    public void resetPassword(@NonNull KsForgetRequestKT request, ObservableTransformer transformer, ResultCallback callback) {
        // The form data is sent under the keys phone, newPassword and smsCode, read from the
        // request's matching getters.
        Map<String, String> params = new HashMap<>();
        params.put("phone", request.getPhone());
        params.put("newPassword", request.getNewPassword());
        params.put("smsCode", request.getSmsCode());
        RxHelper.subscribeComposed(ServiceFactory.getUserAuthApi().forgetPassword(params), transformer, callback);
    }


    public void sendSmsCode(String phone, ObservableTransformer transformer, ResultCallback callback) {
        // The phone goes through unchanged, with the literal 4 as the second argument. Success and
        // error reach the presenter's callback.
        RxHelper.subscribeComposed(ServiceFactory.getUserAuthApi().sendSms(phone, 4), transformer, callback);

    }


}
