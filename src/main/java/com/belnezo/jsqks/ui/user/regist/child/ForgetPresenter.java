/*
 * Holds the rules and server calls for resetting a password. submit checks the request that the
 * view builds and calls ForgetModel.resetPassword. On success it saves the phone, password and
 * token to PrefsHelper and tells the view. sendVerifyCode checks the phone, asks the model for an
 * SMS, and reports through onSmsSent or onSmsFailed. Validation failures show their own toasts.
 */
package com.belnezo.jsqks.ui.user.regist.child;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsForgetRequestKT;
import com.belnezo.jsqks.http.bean.KsForgetResponBeanKT;
import com.belnezo.jsqks.http.exception.KsKsApiExceptionKT;
import com.belnezo.jsqks.http.service.ResultCallback;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.utils.PrefsHelper;
import com.hjq.toast.ToastUtils;

public class ForgetPresenter extends BasePresenter {
    private final static String TAG = "b";

    private Activity activity;
    private ForgetModel model;
    private ForgetView view;

    public ForgetPresenter(Activity activity, ForgetView view) {
        super(view);
        this.activity = activity;
        this.view = view;
        this.model = new ForgetModel();
    }

    /**
     * 表单提交
     */
    public void submit(final TextView button) {
        // The button stays disabled while the request is pending, which blocks a second
        // submission. Every exit path below turns it back on.
        button.setEnabled(false);

        KsForgetRequestKT request = view.buildRequest();
        if (request == null){
            button.setEnabled(true);
            return;
        }
        // validateForm has already shown the relevant toast when it returns false.
        if (!validateForm(request)) {
            button.setEnabled(true);
            return;
        }
        model.resetPassword(request, view.getLifecycleTransformer(), new ResultCallback<KsForgetResponBeanKT>() {
            @Override
            public void onSuccess(KsForgetResponBeanKT response) {
                Toast.makeText(activity, R.string.kt_password_modify_success_kj, Toast.LENGTH_LONG).show();
                // The saved values come from the submitted request; only the token comes from the
                // response. They are stored before the view schedules its close.
                PrefsHelper.setMobile(request.getPhone());
                PrefsHelper.setPassword(request.getNewPassword());
                PrefsHelper.setToken(response.getToken());
                view.onPasswordReset(request.getPhone(), request.getNewPassword());
                button.setEnabled(true);
            }

            @Override
            public void onError(KsKsApiExceptionKT error) {
                // A null error still re-enables the button; only the log and toast are skipped.
                if (error != null) {
                    Log.e(TAG, "ptForget failed: " + error.getErrorMessage());
                    Toast.makeText(activity, error.getErrorMessage(), Toast.LENGTH_LONG).show();
                }
                button.setEnabled(true);
            }
        });
    }


    private boolean validateForm(KsForgetRequestKT request) {
        String phone = request.getPhone();
        String code = request.getSmsCode();
        String password = request.getNewPassword();
        if (!isValidPhone(phone)){
            // isValidPhone has already shown the invalid-number toast. This also turns the SMS
            // send button back on.
            view.resetSendButton();
            return false;
        }
        // The code needs at least 6 characters with no upper limit: "12345" is rejected, "123456"
        // passes.
        if (TextUtils.isEmpty(code) || code.length() < 6) {
            ToastUtils.show(R.string.kt_verify_code_error_kj);
            return false;
        }
        // The allowed length is 6 to 18 inclusive: "abcde" fails, 18 characters pass and 19 fail.
        // The activity's button check enforces only the minimum.
        if (TextUtils.isEmpty(password) || password.length() < 6 || password.length() > 18) {
            ToastUtils.show(R.string.kt_please_input_right_password_kj);
            return false;
        }
        return true;
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode(String phone) {
        if (!isValidPhone(phone)){
            view.resetSendButton();
            return;
        }
        model.sendSmsCode(phone, view.getLifecycleTransformer(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                // Starts the countdown on the send control before showing the success toast.
                view.onSmsSent();
                ToastUtils.show(R.string.kt_verify_code_send_success_kj);
            }

            @Override
            public void onError(KsKsApiExceptionKT error) {
                view.onSmsFailed();
                ToastUtils.show(error.getErrorMessage());
            }

        });
    }

    private boolean isValidPhone(String phone) {
        // The allowed length is 9 to 13 characters inclusive, with no check of the characters
        // themselves. For example, 8 digits fail and 11 digits pass.
        boolean valid = !TextUtils.isEmpty(phone) && phone.length() >= 9 && phone.length() <= 13;
        if (!valid) {
            ToastUtils.show(R.string.kt_invalid_phone_number_kj);
        }
        return valid;
    }


}
