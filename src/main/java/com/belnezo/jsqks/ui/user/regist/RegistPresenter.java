/*
 * Validates registration and send-code input from the view, then runs the matching RegistModel
 * request and reports results through RegistView, with toasts and a loading overlay. Requests are
 * composed with the view's lifecycle transformer. onRegistClick disables the submit button first,
 * and every exit path, early return or callback, enables it again.
 */
package com.belnezo.jsqks.ui.user.regist;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsRegistRequestKT;
import com.belnezo.jsqks.http.bean.KsRegistResponseKT;
import com.belnezo.jsqks.http.exception.KsKsApiExceptionKT;
import com.belnezo.jsqks.http.service.ResultCallback;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.mvp.KsBaseMvpActivityKT;
import com.belnezo.jsqks.utils.PrefsHelper;

public class RegistPresenter extends BasePresenter {

    private static final String TAG = "b";

    /**
     * Used only to show and hide loading, and only when it is a KsBaseMvpActivityKT.
     */
    private Activity activity;
    private RegistModel model;
    private RegistView registView;

    public RegistPresenter(Activity activity, RegistView view) {
        super(view);
        this.activity = activity;
        this.registView = view;
        model = new RegistModel();
    }

    /**
     * 注册验证并请求注册
     */
    public void onRegistClick(final TextView view) {
        view.setEnabled(false);
        // A null request is handled like invalid input: the button is restored and nothing is
        // sent.
        final KsRegistRequestKT request = registView.buildRegistRequest();
        if (request == null) {
            view.setEnabled(true);
            return;
        }

        if (!isRegistRequestValid(request)) {
            view.setEnabled(true);
            return;
        }

        showLoading();
        model.register(request, registView.getLifecycleTransformer(), new ResultCallback<KsRegistResponseKT>() {
            @Override
            public void onSuccess(KsRegistResponseKT response) {
                hideLoading();
                com.hjq.toast.ToastUtils.show(R.string.kt_register_success_kj);
                // Saves the phone from the response and the password the user typed, then passes
                // the same pair to the view.
                PrefsHelper.setMobile(response.getPhone());
                PrefsHelper.setPassword(request.getPwd());
                registView.onRegistSuccess(response.getPhone(), request.getPwd());
                view.setEnabled(true);


            }

            @Override
            public void onError(KsKsApiExceptionKT error) {
                hideLoading();
                if (error != null){
                    com.hjq.toast.ToastUtils.show(error.getErrorMessage());
                }
                view.setEnabled(true);
            }
        });


    }

    /**
     * 请求发送验证码
     *
     * @param phone 手机号
     */
    public void onSendCodeClick(String phone) {
        // An invalid number gets a toast inside isValidPhone, and the send control is enabled
        // again so the user can retry.
        if (!isValidPhone(phone)) {
            registView.enableSendCode();
            return;
        }
        showLoading();
        model.requestVerifyCode(phone, registView.getLifecycleTransformer(), new ResultCallback() {
            @Override
            public void onSuccess(Object response) {
                hideLoading();
                com.hjq.toast.ToastUtils.show(R.string.kt_verify_code_send_success_kj);
                // On success the view starts its countdown; on error it shows the message and
                // enables sending again.
                registView.resetSendCode();
            }

            @Override
            public void onError(KsKsApiExceptionKT error) {
                hideLoading();
                registView.onSendCodeError(error);
            }
        });
    }

    private boolean isValidPhone(String phone) {
        // Accepts 9 to 13 characters without checking for digits, so "123456789" passes while an
        // 8-character input is rejected with a toast.
        boolean validPhone = !TextUtils.isEmpty(phone) && phone.length() >= 9 && phone.length() <= 13;
        if (!validPhone) {
            com.hjq.toast.ToastUtils.show(R.string.kt_invalid_phone_number_kj);
        }
        return validPhone;
    }

    /**
     * Checks phone, then code (at least six characters), then password (6 to 18 characters),
     * showing a toast for the first failure only; a 19-character password fails here even though
     * the activity enabled submit for it.
     */
    private boolean isRegistRequestValid(KsRegistRequestKT request) {
        String phone = request.getPhone();
        String verifyCode = request.getSmsCode();
        String pwd = request.getPwd();

        if (!isValidPhone(phone)) {
            return false;
        }

        if (TextUtils.isEmpty(verifyCode) || verifyCode.length() < 6) {
            com.hjq.toast.ToastUtils.show(R.string.kt_verify_code_error_kj);
            return false;
        }

        if (TextUtils.isEmpty(pwd) || pwd.length() < 6 || pwd.length() > 18) {
            com.hjq.toast.ToastUtils.show(R.string.kt_please_input_right_password_kj);
            return false;
        }

        return true;
    }

    private void showLoading() {
        // Does nothing when the activity is not a KsBaseMvpActivityKT.
        if (activity instanceof KsBaseMvpActivityKT) {
            ((KsBaseMvpActivityKT) activity).showLoading(true, true);
        }
    }

    private void hideLoading() {
        if (activity instanceof KsBaseMvpActivityKT) {
            ((KsBaseMvpActivityKT) activity).hideLoading();
        }
    }
}
