/*
 * Assigns KsPasswordEditTextKT's view fields from children of a source view and routes eye-button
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

public class KsPasswordEditTextKT_ViewBinding implements Unbinder {
  private KsPasswordEditTextKT target;

  private View eyeView;

  @UiThread
  public KsPasswordEditTextKT_ViewBinding(final KsPasswordEditTextKT target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_iv_eye_pt, "field 'ptIvEye' and method 'onClick'");
    target.ptIvEye = Utils.castView(view, R.id.view_iv_eye_pt, "field 'ptIvEye'", ImageView.class);
    // Kept so unbind can still remove the click listener after the target's fields are nulled.
    eyeView = view;
    // The debouncing listener does not forward every click in a rapid burst, so one tap toggles
    // visibility once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ptEtPassword = Utils.findRequiredViewAsType(source, R.id.view_et_password_pt, "field 'ptEtPassword'", EditText.class);
    target.ptUnderLine = Utils.findRequiredView(source, R.id.view_underLine_pt, "field 'ptUnderLine'");
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KsPasswordEditTextKT target = this.target;
    // A second unbind throws rather than silently passing; target is nulled first so that this
    // check holds on later calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptIvEye = null;
    target.ptEtPassword = null;
    target.ptUnderLine = null;
    target.ivLeft = null;

    eyeView.setOnClickListener(null);
    eyeView = null;
  }
}
