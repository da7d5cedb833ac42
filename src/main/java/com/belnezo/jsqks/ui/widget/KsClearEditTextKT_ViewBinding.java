/*
 * Assigns KsClearEditTextKT's view fields from children of a source view and routes clear-button
 * clicks to its onClick, then reverses all of it on unbind. Every view is required, so a missing
 * id or a wrong view type fails at bind time rather than later.
 */
package com.belnezo.jsqks.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnezo.jsqks.R;

public class KsClearEditTextKT_ViewBinding implements Unbinder {
  private KsClearEditTextKT target;

  private View clearView;

  @UiThread
  public KsClearEditTextKT_ViewBinding(final KsClearEditTextKT target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_clear_pt, "field 'ptIvClear' and method 'onClick'");
    target.ptIvClear = Utils.castView(view, R.id.iv_clear_pt, "field 'ptIvClear'", ImageView.class);
    // Kept so unbind can still remove the click listener after the target's fields are nulled.
    clearView = view;
    // The debouncing listener does not forward every click in a rapid burst to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ptIvPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ptIvPhone'", ImageView.class);
    target.ptEtText = Utils.findRequiredViewAsType(source, R.id.view_et_password_pt, "field 'ptEtText'", EditText.class);
    target.ptUnderLine = Utils.findRequiredView(source, R.id.view_underLine_pt, "field 'ptUnderLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    KsClearEditTextKT target = this.target;
    // A second unbind throws instead of silently doing nothing; target is nulled first so that
    // this check holds on later calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptIvClear = null;
    target.ptIvPhone = null;
    target.ptEtText = null;
    target.ptUnderLine = null;

    clearView.setOnClickListener(null);
    clearView = null;
  }
}
