/*
 * Callbacks through which LoginPresenter reports Geetest API1 and API2 outcomes and login error
 * outcomes to the screen, plus the lifecycle transformer it composes every request with.
 */
package com.belnezo.jsqks.ui.user.login;

import com.belnezo.jsqks.http.bean.KsGeetestApi2ResponseKT;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;

import org.json.JSONObject;

public interface LoginView extends LifecycleTransformerProvider {

    void onGeetestApi2Result(KsGeetestApi2ResponseKT response);

    void onGeetestApi2Failed(String errorMsg);

    void onGeetestApi1Success(JSONObject jsonObject);

    void onGeetestApi1Failed(String errorMsg);

    void onUserNotRegistered();

    void onVerificationRequired();

}
