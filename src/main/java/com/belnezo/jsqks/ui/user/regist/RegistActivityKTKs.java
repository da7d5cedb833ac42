/*
 * Registration screen that collects a phone number, SMS verification code and password, keeps the
 * submit button enabled only while the inputs look complete, and hands clicks to a RegistPresenter
 * created in createPresenter. The presenter calls back through the RegistView methods here:
 * buildRegistRequest reads the fields, resetSendCode and enableSendCode drive the code widget, and
 * onRegistSuccess returns the phone and password to the caller under the same extra keys that
 * initView reads to prefill the form.
 */
package com.belnezo.jsqks.ui.user.regist;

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
import com.belnezo.jsqks.http.bean.KsRegistRequestKT;
import com.belnezo.jsqks.http.exception.KsKsApiExceptionKT;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.mvp.KsBaseMvpActivityKT;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;
import com.belnezo.jsqks.ui.web.WebActivityKTKs;
import com.belnezo.jsqks.ui.widget.KsPasswordEditTextKT;
import com.belnezo.jsqks.ui.widget.KsPhoneEditTextKT;
import com.belnezo.jsqks.ui.widget.KsVerifyCodeEditTextKT;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.ObservableTransformer;

public class RegistActivityKTKs extends KsBaseMvpActivityKT implements RegistView {

    @BindView(R.id.cbAgreePt)
    TextView ptPcCbAgree;
    @BindView(R.id.btnUpdatePsdPt)
    TextView ptPcBtnUpdatePsd;
    @BindView(R.id.act_et_pass_pt)
    KsPasswordEditTextKT ptPcEtPass;
    @BindView(R.id.act_et_phone_pt)
    KsPhoneEditTextKT ptPcEtPhone;
    @BindView(R.id.tvAgreementPt)
    TextView ptPcTvAgreement;
    @BindView(R.id.verifyCodePt)
    KsVerifyCodeEditTextKT ptPcVerifyCode;

    /**
     * Assigned in createPresenter; every handler here that forwards to the presenter uses it
     * without a null check.
     */
    private RegistPresenter presenter;
    /**
     * Agreement state, starting as accepted; toggled by clicks on the agreement checkbox view and
     * required by updateSubmitState before submit is enabled.
     */
    private boolean agreeChecked = true;

    @Override
    public int getLayoutId() {
        return R.layout.ks_act_regist_kt;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleText.setText(R.string.kt_regist_title_kj);
        ptPcBtnUpdatePsd.setText(R.string.kt_regist_title_kj);
        ptPcCbAgree.setVisibility(View.VISIBLE);
        // The send action starts enabled; the presenter re-enables it through enableSendCode after
        // a rejected phone number or a failed request.
        ptPcVerifyCode.setEnableSend(true);
        rightButton.setVisibility(View.GONE);
        ptPcTvAgreement.setVisibility(View.VISIBLE);
        ptPcVerifyCode.setOnSendClickListener(new KsVerifyCodeEditTextKT.OnSendClickListener() {
            @Override
            public void onSend() {
                presenter.onSendCodeClick(ptPcEtPhone.getText());
            }
        });

        // Each of the three inputs re-runs updateSubmitState on every edit, so the button tracks
        // the current contents.
        ptPcEtPhone.getEtText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        ptPcEtPass.getEtPassword().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        ptPcVerifyCode.getEtText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        // Prefill runs after the watchers are attached, so these setText calls trigger
        // updateSubmitState and the button reflects the prefilled values.
        if (getIntent() != null){
            String phone = getIntent().getStringExtra("EXTRA_PHONE");
            String password = getIntent().getStringExtra("EXTRA_PASSWORD");

            ptPcEtPhone.getEtText().setText(phone);
            ptPcEtPass.getEtPassword().setText(password);
        }
        rootLayout.setBackgroundResource(R.drawable.ks_back_login_kt);
        titleBar.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        titleDivider.setVisibility(View.GONE);

        StatusBarUtil.setTransparent(this);

    }

    /**
     * Enables submit only when phone, password and code are non-empty, the agreement is accepted
     * and the password has at least six characters; for example a five-character password keeps it
     * disabled with everything else filled in. The presenter checks stricter limits again on
     * click.
     */
    private void updateSubmitState() {
        String phone = ptPcEtPhone.getText();
        String pass = ptPcEtPass.getText();
        String verifyCode = ptPcVerifyCode.getText();

        boolean enableSubmit = !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pass)
                && !TextUtils.isEmpty(verifyCode)
                && agreeChecked
                && ptPcEtPass.getText().length() >= 6;
        ptPcBtnUpdatePsd.setEnabled(enableSubmit);
    }

    @Override
    public LifecycleTransformerProvider getMvpView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> getLifecycleTransformer() {
        return bindToLifecycle();
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new RegistPresenter(this, this);
        return presenter;
    }



    /**
     * Single handler for the three views wired in the binding class, dispatched by view ID.
     */
    @OnClick({R.id.btnUpdatePsdPt, R.id.tvAgreementPt, R.id.cbAgreePt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnUpdatePsdPt:
                // The button is passed so the presenter can disable it during the request and
                // enable it again afterwards.
                presenter.onRegistClick(ptPcBtnUpdatePsd);
                break;
            case R.id.tvAgreementPt:
                // Opens the user agreement page in the in-app web screen with a title bar and a
                // localized title.
                Intent intent = new Intent(RegistActivityKTKs.this, WebActivityKTKs.class);
                intent.putExtra("url", "http://www.agreement-site.example/agree/user-agree.html");
                intent.putExtra("hasTitle", true);
                intent.putExtra("title", getString(R.string.kt_user_agreement_title_kj));
                startActivity(intent);
                break;
            case R.id.cbAgreePt:
                // Flips the agreement state, swaps the left drawable to match, then re-evaluates
                // the submit button because agreement is one of its conditions.
                agreeChecked = !agreeChecked;
                int agreementDrawable = agreeChecked ? R.drawable.ks_agreement_checked_kt : R.drawable.ks_agreement_nocheck_kt;
                ptPcCbAgree.setCompoundDrawablesWithIntrinsicBounds(agreementDrawable, 0, 0, 0);
                updateSubmitState();
                break;
        }
    }

    @Override
    public void enableSendCode() {
        // The binding's unbind sets this field to null, so a callback arriving after that finds no
        // widget.
        if (ptPcVerifyCode != null) {
            ptPcVerifyCode.setEnableSend(true);
        }
    }

    /**
     * Called by the presenter after a code is sent successfully; it starts the widget's countdown.
     */
    @Override
    public void resetSendCode() {
        ptPcVerifyCode.startCountDown();
    }

    @Override
    public void onSendCodeError(KsKsApiExceptionKT error) {
        if (error != null){
            com.hjq.toast.ToastUtils.show(error.getErrorMessage());
        }
        // The screen stays open and the code can be sent again.
        enableSendCode();
    }

    /**
     * Builds the request from the current field text, passing the password into two constructor
     * slots and a fixed "2" alongside the phone and code.
     */
    @Override
    public KsRegistRequestKT buildRegistRequest() {
        String pwd = ptPcEtPass.getText();
        return new KsRegistRequestKT(ptPcEtPhone.getText(), pwd,
                pwd, "2", ptPcVerifyCode.getText());
    }

    /**
     * Waits 2000 ms after the presenter's success toast, then finishes with RESULT_OK and returns
     * phone and password under EXTRA_PHONE and EXTRA_PASSWORD, the keys initView reads; posting
     * through the phone view runs the finish on the main thread.
     */
    @Override
    public void onRegistSuccess(String phone, String password) {
        ptPcEtPhone.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("EXTRA_PHONE", phone);
                intent.putExtra("EXTRA_PASSWORD", password);
                setResult(RESULT_OK, intent);
                RegistActivityKTKs.this.finish();
            }
        }, 2000L);
    }
}
