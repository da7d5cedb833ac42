/*
 * Sits between the login screen and LoginModel. It validates input, shows and hides the loading
 * indicator, sends login and the two Geetest requests through the model, and maps each outcome to
 * a LoginView callback. A login error picks the next step by its code: register, a
 * wrong-credentials toast, verification, or the server's message. Verification runs as API1, which
 * turns a phone into captcha JSON for the SDK, then API2, which sends the SDK result for the
 * server to check.
 */
package com.belnezo.jsqks.ui.user.login;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsGeetestApi1RequestKT;
import com.belnezo.jsqks.http.bean.KsGeetestApi1ResponseKT;
import com.belnezo.jsqks.http.bean.KsGeetestApi2RequestKT;
import com.belnezo.jsqks.http.bean.KsGeetestApi2ResponseKT;
import com.belnezo.jsqks.http.bean.KsLoginRequestKT;
import com.belnezo.jsqks.http.bean.KsRegistResponseKT;
import com.belnezo.jsqks.http.exception.KsKsApiExceptionKT;
import com.belnezo.jsqks.http.service.ResultCallback;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.mvp.KsBaseMvpActivityKT;
import com.belnezo.jsqks.utils.AppUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import org.json.JSONObject;

public class LoginPresenter extends BasePresenter {

    private LoginView view;
    /**
     * Used only for the loading indicator when it is a KsBaseMvpActivityKT, and passed to AppUtils
     * on login success.
     */
    private Activity activity;

    private LoginModel loginModel;

    public LoginPresenter(Activity activity, LoginView view) {
        super(view);
        this.activity = activity;
        this.view = view;
        loginModel = new LoginModel();
    }

    /**
     * 执行登录
     */
    public void login(final TextView button, String phone, String password) {

        // Disabled before validation, so repeated taps cannot start a second request. Every path
        // below, including failed validation, enables it again.
        button.setEnabled(false);

        KsLoginRequestKT requestKT = new KsLoginRequestKT(phone, password, "");

        if (!validateLoginInput(requestKT)) {
            button.setEnabled(true);
            return;
        }

        // Each branch of both callbacks below hides the indicator again.
        showLoading();

        loginModel.login(requestKT, view.getLifecycleTransformer(), new ResultCallback<KsRegistResponseKT>() {
            @Override
            public void onSuccess(KsRegistResponseKT response) {
                hideLoading();
                // The login response goes to AppUtils.onRegisterSuccess.
                AppUtils.onRegisterSuccess(activity, response);
                button.setEnabled(true);
            }

            @Override
            public void onError(KsKsApiExceptionKT exception) {
                // Code 13 hides loading and sends the user to register, and 10001 shows the
                // wrong-credentials toast. Code 45 or 300002 asks the view to start verification,
                // and any other code shows the server's message.
                switch (exception.getErrorCode()) {
                    //账号未注册
                    case 13:
                        hideLoading();
                        view.onUserNotRegistered();
                        break;

                    //用户名或密码错误
                    case 10001:
                        hideLoading();
                        ToastUtils.show(R.string.kt_login_invalid_name_or_password_kj);
                        break;

                    // 需要验证
                    case 45:
                    case 300002:
                        hideLoading();
                        view.onVerificationRequired();
                        break;

                    default:
                        hideLoading();
                        ToastUtils.show(exception.getErrorMessage());
                        break;
                }
                button.setEnabled(true);
            }
        });
    }

    /**
     * 请求API1
     *
     * @param phone 账号
     */
    public void requestGeetestApi1(String phone) {

        if (TextUtils.isEmpty(phone)) {
            return;
        }

        KsGeetestApi1RequestKT api1RequestKT = new KsGeetestApi1RequestKT();
        api1RequestKT.setPhone(phone);

        loginModel.requestGeetestApi1(api1RequestKT, view.getLifecycleTransformer(), new ResultCallback<KsGeetestApi1ResponseKT>() {
            @Override
            public void onSuccess(KsGeetestApi1ResponseKT response) {
                JSONObject jsonObject = null;
                try {
                    // A parse failure is only printed. The view still receives null, and the
                    // activity passes it to the SDK as the API1 JSON.
                    jsonObject = new JSONObject(response.getResponseStr());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                view.onGeetestApi1Success(jsonObject);
            }

            @Override
            public void onError(KsKsApiExceptionKT exception) {
                // The server's error is replaced by a fixed message, which the activity only logs.
                view.onGeetestApi1Failed("API 1 Onfailed!!!");
            }
        });
    }

    /**
     * 请求API2
     */
    public void verifyGeetestApi2(String result, String phone) {

        KsGeetestApi2RequestKT api2RequestKT = null;
        try {
            // Gson returns null for empty input and throws on malformed JSON. Either way the
            // method returns below with no request and no view callback, leaving the captcha
            // dialog unchanged.
            api2RequestKT = new Gson().fromJson(result, KsGeetestApi2RequestKT.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (api2RequestKT == null) {
            return;
        }

        loginModel.verifyGeetestApi2(api2RequestKT, phone, view.getLifecycleTransformer(), new ResultCallback<KsGeetestApi2ResponseKT>() {
            @Override
            public void onSuccess(KsGeetestApi2ResponseKT response) {
                view.onGeetestApi2Result(response);
            }

            @Override
            public void onError(KsKsApiExceptionKT exception) {
                view.onGeetestApi2Failed("API 2 Onfailed!!!");
            }
        });
    }


    //---------- private ----------

    private void showLoading() {
        // A plain Activity gets no loading indicator. The same check guards hideLoading, so
        // showing and hiding stay paired.
        if (activity instanceof KsBaseMvpActivityKT) {
            ((KsBaseMvpActivityKT) activity).showLoading(true, true);
        }
    }

    private void hideLoading() {
        if (activity instanceof KsBaseMvpActivityKT) {
            ((KsBaseMvpActivityKT) activity).hideLoading();
        }
    }

    /**
     * 验证登录提交数据
     */
    private boolean validateLoginInput(KsLoginRequestKT requestKT) {
        // Short-circuits, so an invalid phone stops before the password is checked and the user
        // sees at most one toast.
        return isValidPhone(requestKT.getAccount()) && isValidPassword(requestKT.getLoginPwd());
    }

    /**
     * 判断有效的手机号码
     *
     * @param phone 手机号
     * @return 是否是有效的手机号
     */
    private boolean isValidPhone(String phone) {
        // Requires 9 to 13 digits. For example, "081234567" (9 digits) passes, while "08123456" (8
        // digits) and "0812-3456-78" fail and show the invalid-phone toast.
        boolean valid = !TextUtils.isEmpty(phone) && TextUtils.isDigitsOnly(phone) && phone.length() >= 9 && phone.length() <= 13;
        if (!valid) {
            ToastUtils.show(R.string.kt_invalid_phone_number_kj);
        }
        return valid;
    }

    /**
     * 判断是否有效的密码
     *
     * @param password 密码
     * @return 是否是有效的密码
     */
    private boolean isValidPassword(String password) {
        // Accepts 6 to 18 characters of any kind. For example, "12345" fails and "123456" passes.
        boolean valid = !TextUtils.isEmpty(password) && password.length() >= 6 && password.length() <= 18;
        if (!valid) {
            ToastUtils.show(R.string.kt_please_input_right_password_kj);
        }
        return valid;
    }



}
