/*
 * Connects the registration activity's fields to views found by ID in a source view and routes
 * clicks on the submit button, agreement link and agreement checkbox to its onViewClicked. The
 * constructor fills every field and fails if a required view is missing or of the wrong type;
 * unbind nulls the fields, detaches the three listeners and may run only once.
 */
package com.belnezo.jsqks.ui.user.regist;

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

public class RegistActivityKTKs_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private RegistActivityKTKs target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View btnUpdatePsdView;
  private View tvAgreementView;
  private View cbAgreeView;

  @UiThread
  public RegistActivityKTKs_ViewBinding(RegistActivityKTKs target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnUpdatePsdPt, "field 'ptPcBtnUpdatePsd' and method 'onViewClicked'");
    target.ptPcBtnUpdatePsd = Utils.castView(view, R.id.btnUpdatePsdPt, "field 'ptPcBtnUpdatePsd'", TextView.class);
    btnUpdatePsdView = view;
    // The debouncing listener drops clicks that arrive too soon after an earlier one, which also
    // limits repeated registration submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ptPcEtPass = Utils.findRequiredViewAsType(source, R.id.act_et_pass_pt, "field 'ptPcEtPass'", KsPasswordEditTextKT.class);
    target.ptPcEtPhone = Utils.findRequiredViewAsType(source, R.id.act_et_phone_pt, "field 'ptPcEtPhone'", KsPhoneEditTextKT.class);
    view = Utils.findRequiredView(source, R.id.tvAgreementPt, "field 'ptPcTvAgreement' and method 'onViewClicked'");
    target.ptPcTvAgreement = Utils.castView(view, R.id.tvAgreementPt, "field 'ptPcTvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ptPcVerifyCode = Utils.findRequiredViewAsType(source, R.id.verifyCodePt, "field 'ptPcVerifyCode'", KsVerifyCodeEditTextKT.class);
    view = Utils.findRequiredView(source, R.id.cbAgreePt, "field 'ptPcCbAgree' and method 'onViewClicked'");
    target.ptPcCbAgree = Utils.castView(view, R.id.cbAgreePt, "field 'ptPcCbAgree'", TextView.class);
    cbAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivityKTKs target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptPcBtnUpdatePsd = null;
    target.ptPcEtPass = null;
    target.ptPcEtPhone = null;
    target.ptPcTvAgreement = null;
    target.ptPcVerifyCode = null;
    target.ptPcCbAgree = null;

    // Removing each listener drops its reference back to the activity.
    btnUpdatePsdView.setOnClickListener(null);
    btnUpdatePsdView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    cbAgreeView.setOnClickListener(null);
    cbAgreeView = null;
  }
}
