/*
 * Drives the screen where a user resets a password with a phone number, an SMS code and a new
 * password. initView sets the title from the "extra_type" extra, fills the fields from extras and
 * hooks the send button and the text watchers. The submit tap goes through ThrottleGuard to
 * ForgetPresenter.submit, which pulls the form back through buildRequest. The presenter then
 * reports the result through the ForgetView callbacks below. The presenter field is assigned only
 * in createPresenter, and the send and submit handlers depend on it.
 */
package com.belnezo.jsqks.ui.user.regist.child;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.common.listener.TextWatcherAdapter;
import com.belnezo.jsqks.http.bean.KsForgetRequestKT;
import com.belnezo.jsqks.mvp.KsBaseMvpActivityKT;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;
import com.belnezo.jsqks.ui.widget.KsPasswordEditTextKT;
import com.belnezo.jsqks.ui.widget.KsPhoneEditTextKT;
import com.belnezo.jsqks.ui.widget.KsVerifyCodeEditTextKT;
import com.belnezo.jsqks.utils.ThrottleGuard;

import io.reactivex.ObservableTransformer;

public class ForgetActivityKTKs extends KsBaseMvpActivityKT implements ForgetView {
    private ForgetPresenter presenter;
    @BindView(R.id.act_et_pass_pt)
    KsPasswordEditTextKT ptEtPass;
    @BindView(R.id.verifyCodePt)
    KsVerifyCodeEditTextKT ptVerifyCode;
    @BindView(R.id.act_et_phone_pt)
    KsPhoneEditTextKT ptEtPhone;
    @BindView(R.id.btnUpdatePsdPt)
    TextView ptBtnUpdatePsd;


    @Override
    public int getLayoutId() {
        return R.layout.ks_act_regist_kt;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing extra gives 1. Only the value 2 selects the forgot-password title; any other
        // value shows the change-password title.
        int type = getIntent().getIntExtra("extra_type", 1);
        if (type == 2) {
            titleText.setText(R.string.kt_login_forget_pw_title_kj);
        } else {
            titleText.setText(R.string.kt_me_fix_pw_kj);
        }
        // Starts with sending allowed. The presenter's callbacks turn sending back on after a
        // rejected phone or a failed send.
        ptVerifyCode.setEnableSend(true);
        ptVerifyCode.setOnSendClickListener(new KsVerifyCodeEditTextKT.OnSendClickListener() {
            @Override
            public void onSend() {
                // The presenter checks the phone length before any request is made. A rejected
                // number goes to resetSendButton rather than onSmsFailed.
                presenter.sendVerifyCode(ptEtPhone.getText());
            }
        });
        // All three fields share one rule, so each watcher just recomputes the submit button state
        // after every edit.
        ptEtPhone.getEtText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });

        ptEtPass.getEtPassword().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });

        ptVerifyCode.getEtText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });


        Intent intent = getIntent();
        if (intent != null) {
            // These are the same keys that onPasswordReset puts into its result Intent, so a
            // caller can pass a previous result back in.
            String phone = getIntent().getStringExtra("EXTRA_PHONE");
            String password = getIntent().getStringExtra("EXTRA_PASSWORD");
            ptEtPhone.getEtText().setText(phone);
            ptEtPass.getEtPassword().setText(password);
        }
        rightButton.setVisibility(View.GONE);
        rootLayout.setBackgroundResource(R.drawable.ks_back_login_kt);
        titleBar.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        titleDivider.setVisibility(View.GONE);
        com.jaeger.library.StatusBarUtil.setTransparent(this);
    }

    @OnClick({R.id.btnUpdatePsdPt})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnUpdatePsdPt) {
            // Drops rapid repeat taps, on top of the debouncing listener that the view binding
            // installs.
            if (ThrottleGuard.isRapidRepeat()){
                return;
            }
            presenter.submit(ptBtnUpdatePsd);
        }
    }


    private void updateSubmitState() {

        // Only a quick gate. With phone "123456789", code "1234" and password "abcde", the button
        // stays off because 5 < 6. With password "abcdef" it turns on, but the presenter still
        // rejects the 4-digit code on submit.
        boolean enabled = !TextUtils.isEmpty(ptEtPhone.getText())
                && !TextUtils.isEmpty(ptEtPass.getText())
                && !TextUtils.isEmpty(ptVerifyCode.getText()) && ptEtPass.getText().length() >= 6;
        ptBtnUpdatePsd.setEnabled(enabled);
    }

    @Override
    public void onSmsSent() {
        ptVerifyCode.startCountDown();
    }

    @Override
    public void onSmsFailed() {
        ptVerifyCode.setEnableSend(true);
    }

    @Override
    public void onPasswordReset(String phone, String password) {
        // Waits 2000 ms before returning the phone and new password with RESULT_OK and closing the
        // screen.
        ptEtPhone.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("EXTRA_PHONE", phone);
                intent.putExtra("EXTRA_PASSWORD", password);
                setResult(RESULT_OK, intent);
                finish();
            }
        }, 2000);
    }


    @Override
    public LifecycleTransformerProvider getMvpView() {
        return this;
    }

    @Override
    public KsForgetRequestKT buildRequest() {
        String phone = ptEtPhone.getText();
        String verifyCode = ptVerifyCode.getText();
        String password = ptEtPass.getText();
        // The fourth constructor argument is left null. ForgetModel reads only the phone, the new
        // password and the SMS code from the request.
        return new KsForgetRequestKT(phone, password, verifyCode, null);

    }

    @Override
    public void resetSendButton() {
        // The binding's unbind sets ptVerifyCode to null, so this guard skips the call once the
        // views are released.
        if (ptVerifyCode != null) {
            ptVerifyCode.setEnableSend(true);
        }
    }

    @Override
    public com.belnezo.jsqks.mvp.BasePresenter createPresenter() {
        // The activity is both the Activity used for toasts and the ForgetView the presenter calls
        // back.
        presenter = new ForgetPresenter(this, this);
        return presenter;
    }

    @Override
    public <T> ObservableTransformer<T, T> getLifecycleTransformer() {
        // ForgetModel composes each request observable with this transformer, which ties the
        // subscription to the activity's lifecycle.
        return bindToLifecycle();
    }
}
