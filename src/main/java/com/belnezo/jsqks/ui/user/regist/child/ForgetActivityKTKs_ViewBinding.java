/*
 * Binds the four form views of ForgetActivityKTKs by resource id into its fields, failing if any
 * is absent or of the wrong type. It also routes taps on the update button to onViewClicked.
 * unbind clears those fields and the listener and may run only once per binding.
 */
package com.belnezo.jsqks.ui.user.regist.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.ui.widget.KsPasswordEditTextKT;
import com.belnezo.jsqks.ui.widget.KsPhoneEditTextKT;
import com.belnezo.jsqks.ui.widget.KsVerifyCodeEditTextKT;

public class ForgetActivityKTKs_ViewBinding implements Unbinder {
  private ForgetActivityKTKs target;

  private View updateButtonView;

  @UiThread
  public ForgetActivityKTKs_ViewBinding(final ForgetActivityKTKs target, View source) {
    this.target = target;

    View view;
    target.ptEtPass = Utils.findRequiredViewAsType(source, R.id.act_et_pass_pt, "field 'ptEtPass'", KsPasswordEditTextKT.class);
    target.ptVerifyCode = Utils.findRequiredViewAsType(source, R.id.verifyCodePt, "field 'ptVerifyCode'", KsVerifyCodeEditTextKT.class);
    // Looked up once as a plain View so the same instance can be cast into the field, kept for
    // unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.btnUpdatePsdPt, "field 'ptBtnUpdatePsd' and method 'onViewClicked'");
    target.ptBtnUpdatePsd = Utils.castView(view, R.id.btnUpdatePsdPt, "field 'ptBtnUpdatePsd'", TextView.class);
    updateButtonView = view;
    // DebouncingOnClickListener ignores taps that arrive while a previous click is still being
    // dispatched, before onViewClicked adds its own throttle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ptEtPhone = Utils.findRequiredViewAsType(source, R.id.act_et_phone_pt, "field 'ptEtPhone'", KsPhoneEditTextKT.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetActivityKTKs target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptEtPass = null;
    target.ptVerifyCode = null;
    target.ptBtnUpdatePsd = null;
    target.ptEtPhone = null;

    // Removing the listener stops the retained button from holding a reference to the activity
    // through the anonymous listener.
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
  }
}
