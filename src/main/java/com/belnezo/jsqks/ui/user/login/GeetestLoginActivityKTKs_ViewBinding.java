/*
 * Binds the login screen's views and clicks in ButterKnife's generated style. The constructor
 * looks up the phone, password and login views by id and fails if a required view is missing.
 * Clicks on the login, register and forget-password views go to onViewClicked through debouncing
 * listeners. unbind clears the fields and listeners once and throws if called a second time.
 */
package com.belnezo.jsqks.ui.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.ui.widget.KsClearEditTextKT;
import com.belnezo.jsqks.ui.widget.KsPasswordEditTextKT;

public class GeetestLoginActivityKTKs_ViewBinding implements Unbinder {
    private GeetestLoginActivityKTKs target;

    /**
     * The three clickable views are held so unbind can detach their listeners.
     */
    private View loginButtonView;
    private View registerView;
    private View forgetPasswordView;

    @UiThread
    public GeetestLoginActivityKTKs_ViewBinding(GeetestLoginActivityKTKs target, View source) {
        this.target = target;

        target.ptPhone = Utils.findRequiredViewAsType(source, R.id.act_et_phone_pt, "field 'ptPhone'", KsClearEditTextKT.class);
        target.ptPassword = Utils.findRequiredViewAsType(source, R.id.act_et_pass_pt, "field 'ptPassword'", KsPasswordEditTextKT.class);

        // Looked up once and used both as the ptBtnLogin field and as a click source, which is why
        // the description names both.
        View loginButton = Utils.findRequiredView(source, R.id.act_btn_login_pt, "field 'ptBtnLogin' and method 'onViewClicked'");
        target.ptBtnLogin = Utils.castView(loginButton, R.id.act_btn_login_pt, "field 'ptBtnLogin'", TextView.class);
        loginButtonView = loginButton;
        loginButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        registerView = Utils.findRequiredView(source, R.id.act_tv_register_pt, "method 'onViewClicked'");
        registerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        forgetPasswordView = Utils.findRequiredView(source, R.id.act_tv_forgetPassword_pt, "method 'onViewClicked'");
        forgetPasswordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GeetestLoginActivityKTKs tmpTarget = this.target;
        if (tmpTarget == null) {
            // A second unbind finds target already null and fails here.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            tmpTarget.ptPhone = null;
            tmpTarget.ptPassword = null;
            tmpTarget.ptBtnLogin = null;
            // Clearing the listeners removes the views' references back to target through the
            // anonymous listeners.
            loginButtonView.setOnClickListener(null);
            this.loginButtonView = null;
            this.registerView.setOnClickListener(null);
            this.registerView = null;
            this.forgetPasswordView.setOnClickListener(null);
            this.forgetPasswordView = null;
        }
    }
}
