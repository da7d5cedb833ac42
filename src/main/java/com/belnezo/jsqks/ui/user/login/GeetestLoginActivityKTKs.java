/*
 * Runs the login screen. Tapping login hands the typed phone and password to LoginPresenter, which
 * validates them and calls the server. When the server asks for a check, the presenter calls
 * onVerificationRequired and the Geetest slide captcha starts. The captcha flow goes from the SDK
 * button click to an API1 request through the presenter, then the API1 JSON is fed back to the
 * SDK, and the dialog result is sent as API2; the API2 status picks a success or failure dialog.
 * geetestUtils is created in initView and geetestConfig only on the first verification, so both
 * must exist before their callbacks run. The register and forget-password pages share request code
 * 1, and credentials they return trigger an immediate login.
 */
package com.belnezo.jsqks.ui.user.login;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.common.listener.TextWatcherAdapter;
import com.belnezo.jsqks.http.bean.KsGeetestApi2ResponseKT;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.mvp.KsBaseMvpActivityKT;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;
import com.belnezo.jsqks.ui.user.regist.RegistActivityKTKs;
import com.belnezo.jsqks.ui.user.regist.child.ForgetActivityKTKs;
import com.belnezo.jsqks.ui.widget.KsClearEditTextKT;
import com.belnezo.jsqks.ui.widget.KsPasswordEditTextKT;
import com.belnezo.jsqks.utils.PrefsHelper;
import com.belnezo.jsqks.utils.ThrottleGuard;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.hjq.toast.ToastUtils;

import io.reactivex.ObservableTransformer;

import org.json.JSONObject;

public class GeetestLoginActivityKTKs extends KsBaseMvpActivityKT implements LoginView {

    /**
     * Tag for every Log call here, including the ones inside the captcha listener.
     */
    private static final String LOG_TAG = GeetestLoginActivityKTKs.class.getSimpleName();

    @BindView(R.id.act_et_phone_pt)
    KsClearEditTextKT ptPhone;

    @BindView(R.id.act_et_pass_pt)
    KsPasswordEditTextKT ptPassword;

    @BindView(R.id.act_btn_login_pt)
    TextView ptBtnLogin;

    //---------- logic ----------
    private GT3GeetestUtils geetestUtils;
    /**
     * Built lazily by startGeetestVerification and reused after that. It stays null until the
     * first verification, so onGeetestApi1Success can only run after that method has built it.
     */
    private GT3ConfigBean geetestConfig;

    /**
     * Kept as the concrete type so the screen can call login and the captcha requests; assigned in
     * createPresenter.
     */
    private LoginPresenter presenter;

    @Override
    protected void onDestroy() {
        // Releases the captcha helper. geetestUtils is set in initView, so this relies on initView
        // having run before the activity is destroyed.
        geetestUtils.destory(); // 关闭滑动验证方法
        super.onDestroy();
       
    }

    @Override
    public BasePresenter createPresenter() {
        // The activity is both the Activity the presenter uses for the loading indicator and login
        // success, and its LoginView.
        presenter = new LoginPresenter(this, this);
        return presenter;
    }

    /**
     * 请求API2失败
     *
     * @param errorMsg 错误信息
     */
    @Override
    public void onGeetestApi2Failed(String errorMsg) {
        Log.i(LOG_TAG, "ptOnGeetestApi2Failed: " + errorMsg);
        // Reached when the API2 request itself errors. A response with a non-success status goes
        // to onGeetestApi2Result instead, and both end in the same failed dialog.
        geetestUtils.showFailedDialog();
    }

    //---------- overrides ----------

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is used by both goToRegister and goToForgetPassword, so a result from
        // either page lands here. A cancelled page or a missing intent does nothing.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            String phone = data.getStringExtra("EXTRA_PHONE");
            String password = (data.getStringExtra("EXTRA_PASSWORD"));

            // Empty extras leave a field as it was, so the login below still uses whatever the
            // user typed.
            if (!TextUtils.isEmpty(phone)) {
                ptPhone.getEtText().setText(phone);
            }
            if (!TextUtils.isEmpty(password)) {
                ptPassword.getEtPassword().setText(password);
            }
            // 执行登录
            presenter.login(ptBtnLogin, ptPhone.getText(), ptPassword.getText());
        }
    }

    /**
     * 重写 activity 的 onConfigurationChanged 方法
     *
     * @param newConfig 系统newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //更新G3Dialog View
        geetestUtils.changeDialogLayout();
    }

    //---------- M层回调 ----------

    /**
     * 请求API1成功
     *
     * @param jsonObject 请求结果
     */
    @Override
    public void onGeetestApi1Success(JSONObject jsonObject) {
        // Called only after the SDK's onButtonClick has asked the presenter for API1, so
        // geetestConfig is already built. The JSON may be null when the presenter could not parse
        // the response.
        Log.i(LOG_TAG, "RequestAPI1-->ptOnGeetestApi1Success: " + jsonObject);
        // 设置API1返回内容
        geetestConfig.setApi1Json(jsonObject);
        // 再调用geetestUtils的getGeetest来开始验证
        geetestUtils.getGeetest();
    }

    /**
     * 请求API2成功
     *
     * @param response 请求结果
     */
    @Override
    public void onGeetestApi2Result(KsGeetestApi2ResponseKT response) {
        // A null response leaves the captcha dialog as it is, with neither the success nor the
        // failure dialog shown.
        if (response == null) {
            return;
        }
        // Only the exact status string "success" counts. Any other status, including null, shows
        // the failed dialog; for example, status "fail" shows the failed dialog.
        if ("success".equals(response.getStatus())) {
            geetestUtils.showSuccessDialog();
        } else {
            geetestUtils.showFailedDialog();
        }
    }

    /**
     * 请求API1失败
     *
     * @param errorMsg 错误信息
     */
    @Override
    public void onGeetestApi1Failed(String errorMsg) {
        // The dialog shows the failure, so the user can close it and try again.
        Log.i(LOG_TAG, "ptOnGeetestApi1Failed: " + errorMsg);
        geetestUtils.showFailedDialog();
    }

    @Override
    public <T> ObservableTransformer<T, T> getLifecycleTransformer() {
        // The presenter passes this transformer into every model request, so the network streams
        // are composed with bindToLifecycle from the base activity.
        return bindToLifecycle();
    }

    /**
     * 账号未注册
     */
    @Override
    public void onUserNotRegistered() {
        // Reached when the login error code says the account is not registered. The current phone
        // and password are forwarded to the register page.
        ToastUtils.show(R.string.kt_user_no_exit_kj);
        goToRegister();
    }

    //---------- listeners ----------

    @OnClick({R.id.act_tv_forgetPassword_pt,
            R.id.act_tv_register_pt,
            R.id.act_btn_login_pt
    })
    public void onViewClicked(View view) {

        // Drops the click when ThrottleGuard reports a rapid repeat, on top of the debouncing
        // listener set by the binding class.
        if (ThrottleGuard.isRapidRepeat()) {
            return;
        }

        switch (view.getId()) {
            //------------ 去注册 ------------
            case R.id.act_tv_register_pt:
                goToRegister();
                break;

            //------------ 忘记密码 ------------
            case R.id.act_tv_forgetPassword_pt:
                goToForgetPassword();
                break;

            //------------ 登录 ------------
            case R.id.act_btn_login_pt:
                // The presenter disables this button during the request. It enables it again after
                // success, after any error, or after failed validation.
                presenter.login(ptBtnLogin, ptPhone.getText(), ptPassword.getText());
                break;
        }
    }

    @Override
    public void onVerificationRequired() {
        // Called by the presenter when the login error code asks for verification. The typed
        // credentials are not sent again from here.
        startGeetestVerification();
    }

    //---------- private ----------

    /**
     * 去忘记密码页面
     */
    private void goToForgetPassword() {
        Intent intent = new Intent(this, ForgetActivityKTKs.class);
        // Passes type 2 to the forget-password page, whose result comes back through
        // onActivityResult with request code 1.
        intent.putExtra("extra_type", 2);
        intent.putExtra("EXTRA_PHONE", ptPhone.getText());
        intent.putExtra("EXTRA_PASSWORD", ptPassword.getText());
        startActivityForResult(intent, 1);
    }

    /**
     * 去注册页面
     */
    private void goToRegister() {
        // 携带账号密码去注册
        Intent intent = new Intent(this, RegistActivityKTKs.class);
        // Prefills the register page. If that page returns RESULT_OK with EXTRA_PHONE and
        // EXTRA_PASSWORD, onActivityResult logs in with them.
        intent.putExtra("EXTRA_PHONE", ptPhone.getText());
        intent.putExtra("EXTRA_PASSWORD", ptPassword.getText());
        startActivityForResult(intent, 1);
    }

    /**
     * 初始化验证控件
     */
    private void initGeetestUtils() {
        // Created once per activity in initView. startGeetestVerification, onConfigurationChanged
        // and onDestroy all use this instance.
        geetestUtils = new GT3GeetestUtils(this);
    }

    private void updateLoginButtonState() {
        // The button is enabled only with a non-empty phone and a password of at least 6
        // characters. For example, phone "0812345678" with password "12345" stays disabled, and a
        // sixth character enables it. The digits-only rule, the 9 to 13 phone length and the
        // 18-character password cap are checked by the presenter on submit.
        boolean canLogin = !TextUtils.isEmpty(ptPhone.getText())
                && !TextUtils.isEmpty(ptPassword.getText())
                && ptPassword.getText().length() >= 6;

        ptBtnLogin.setEnabled(canLogin);
    }

    /**
     * 开始滑动验证
     */
    private void startGeetestVerification() {
        // The config and listener are built, and init is called, only on the first verification.
        // Later calls reuse them and just restart the flow.
        if (geetestConfig == null) {
            geetestConfig = new GT3ConfigBean();
            geetestConfig.setPattern(1);
            geetestConfig.setCanceledOnTouchOutside(true);
            geetestConfig.setDebug(false);
            geetestConfig.setLang("id");
            geetestConfig.setTimeout(10000);
            geetestConfig.setWebviewTimeout(10000);

            // Most callbacks only log. onButtonClick starts the API1 request and onDialogResult
            // sends the result for API2, and these two drive the rest of the flow.
            geetestConfig.setListener(new GT3Listener() {
                /**
                 * 验证码关闭回调
                 */
                @Override
                public void onClosed(int i) {
                    Log.e(LOG_TAG, "GT3BaseListener-->onClosed-->" + i);
                }

                /**
                 * 验证结果回调接口
                 *
                 * @param result 二次验证所需要的结果
                 */
                @Override
                public void onDialogResult(String result) {
                    // The result string is JSON that the presenter parses for challenge, validate
                    // and seccode. It is sent to API2 together with the phone currently typed.
                    Log.e(LOG_TAG, "GT3BaseListener-->onDialogResult-->" + result);
                    // 判断API2的json是否为空
                    presenter.verifyGeetestApi2(result, ptPhone.getText());
                }

                /**
                 * 验证码加载完成
                 */
                @Override
                public void onDialogReady(String duration) {
                    Log.e(LOG_TAG, "GT3BaseListener-->onDialogReady-->" + duration);
                }

                /**
                 * sdk请求API2网络回调
                 */
                @Override
                public void onApi2Result(String result) {
                    Log.e(LOG_TAG, "GT3BaseListener-->onApi2Result-->" + result);
                }

                /**
                 * sdk统计数据回调
                 */
                @Override
                public void onStatistics(String result) {
                    Log.e(LOG_TAG, "GT3BaseListener-->onStatistics-->" + result);
                }

                /**
                 * 验证失败回调
                 *
                 * @param errorBean 回调错误码和错误信息
                 */
                @Override
                public void onFailed(GT3ErrorBean errorBean) {
                    Log.e(LOG_TAG, "GT3BaseListener-->onFailed-->" + errorBean.toString());
                }

                /**
                 * 验证成功回调
                 */
                @Override
                public void onSuccess(String result) {
                    Log.e(LOG_TAG, "GT3BaseListener-->onSuccess-->" + result);
                }

                /**
                 * API1成功回调
                 */
                @Override
                public void onApi1Result(String result) {
                    Log.e(LOG_TAG, "GT3BaseListener-->onApi1Result-->" + result);
                }

                /**
                 * 点击按钮回调
                 */
                @Override
                public void onButtonClick() {
                    // The first network step of each verification. The presenter requests API1
                    // with the current phone and answers through onGeetestApi1Success or
                    // onGeetestApi1Failed; an empty phone field means no request and no answer.
                    presenter.requestGeetestApi1(ptPhone.getText());
                }
            });

            geetestUtils.init(geetestConfig);
        }

        // Starts the custom flow each time verification is required, whether the config was just
        // built or reused.
        geetestUtils.startCustomFlow();
    }

    //---------- impls ----------

    @Override
    public LifecycleTransformerProvider getMvpView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ks_act_geetest_login_kt;
    }

    @Override
    public void initView(Bundle bundle) {
        // 根据参数显示返回按钮
        if (getIntent() != null) {
            // Defaults to true, so the back button shows unless the starting intent sets this
            // extra to false.
            boolean showBackButton = getIntent().getBooleanExtra("showBackButton", true);
            backButton.setVisibility(showBackButton ? View.VISIBLE : View.GONE);
        }
        rightButton.setVisibility(View.GONE);
        titleText.setText(R.string.kt_login_kj);
        // Must run before any captcha use, because geetestUtils is null until then.
        initGeetestUtils();
        // 输入监听
        ptPhone.getEtText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateLoginButtonState();
            }
        });
        // Both fields re-check the login button state after every edit.
        ptPassword.getEtPassword().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateLoginButtonState();
            }
        });
        // Runs after the watchers are attached, so prefilling a saved account here also updates
        // the login button state.
        if (!TextUtils.isEmpty(PrefsHelper.getAccount())) {
            ptPhone.getEtText().setText(PrefsHelper.getAccount());
        }
        rootLayout.setBackgroundResource(R.drawable.ks_back_login_kt);
        statusBarView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        tipView.setVisibility(View.GONE);
        com.jaeger.library.StatusBarUtil.setTransparent(this);
    }

}
