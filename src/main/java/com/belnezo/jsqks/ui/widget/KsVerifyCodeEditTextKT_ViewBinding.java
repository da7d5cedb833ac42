/*
 * Binds the views of a KsVerifyCodeEditTextKT to its fields from a source view, and routes clicks
 * on the send-code view to the target's onClick; unbind reverses both.
 */
package com.belnezo.jsqks.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnezo.jsqks.R;

public class KsVerifyCodeEditTextKT_ViewBinding implements Unbinder {
  private KsVerifyCodeEditTextKT target;

  /**
   * Kept so unbind can detach the click listener after the target's own field has been cleared.
   */
  private View sendCodeView;

  @UiThread
  public KsVerifyCodeEditTextKT_ViewBinding(KsVerifyCodeEditTextKT target, View source) {
    this.target = target;

    View view;
    // Throws if tvSendCode is absent, so the source layout must contain every id looked up here.
    view = Utils.findRequiredView(source, R.id.tvSendCode, "field 'ptTvSendCode' and method 'onClick'");
    target.ptTvSendCode = Utils.castView(view, R.id.tvSendCode, "field 'ptTvSendCode'", TextView.class);
    sendCodeView = view;
    // The debouncing listener filters rapid repeat taps before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ptPCEtText = Utils.findRequiredViewAsType(source, R.id.view_et_password_pt, "field 'ptPCEtText'", EditText.class);
    target.ptPCUnderLine = Utils.findRequiredView(source, R.id.view_underLine_pt, "field 'ptPCUnderLine'");
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KsVerifyCodeEditTextKT target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptTvSendCode = null;
    target.ptPCEtText = null;
    target.ptPCUnderLine = null;
    target.ivLeft = null;

    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
  }
}
