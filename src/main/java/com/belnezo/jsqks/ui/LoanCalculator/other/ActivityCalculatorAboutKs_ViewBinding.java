/*
 * ButterKnife binding for the about screen. The constructor looks up four views in source and
 * stores them in the target's fields. It gives the privacy and back views debounced listeners that
 * forward to target.onClick. unbind reverses this by clearing the fields and the listeners, and it
 * may be called only once.
 */
package com.belnezo.jsqks.ui.LoanCalculator.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnezo.jsqks.R;

public class ActivityCalculatorAboutKs_ViewBinding implements Unbinder {
  private ActivityCalculatorAboutKs target;

  /**
   * Kept so that unbind can remove the click listeners after the target's fields are cleared.
   */
  private View tvBtnPrivacyView;

  private View ivBackView;

  @UiThread
  public ActivityCalculatorAboutKs_ViewBinding(final ActivityCalculatorAboutKs target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source. The description string names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_btn_cal_privacy, "field 'tvBtnPrivacy' and method 'onClick'");
    target.tvBtnPrivacy = Utils.castView(view, R.id.tv_btn_cal_privacy, "field 'tvBtnPrivacy'", TextView.class);
    tvBtnPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_privacy, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCalculatorAboutKs target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtnPrivacy = null;
    target.title = null;
    target.ivBack = null;
    target.webView = null;

    tvBtnPrivacyView.setOnClickListener(null);
    tvBtnPrivacyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
