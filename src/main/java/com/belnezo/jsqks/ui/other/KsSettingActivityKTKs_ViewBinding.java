/*
 * ButterKnife binding for the settings activity. It fills the list and logout fields and routes
 * clicks on the logout view to the activity's onClick, then undoes both on unbind.
 */
package com.belnezo.jsqks.ui.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnezo.jsqks.R;

public class KsSettingActivityKTKs_ViewBinding implements Unbinder {
  private KsSettingActivityKTKs target;

  /**
   * Kept so unbind can detach the click listener from the same view after the target's field has
   * been cleared.
   */
  private View loginOutView;

  @UiThread
  public KsSettingActivityKTKs_ViewBinding(final KsSettingActivityKTKs target, View source) {
    this.target = target;

    View view;
    target.ptSettingRv = Utils.findRequiredViewAsType(source, R.id.act_rv_setting_pt, "field 'ptSettingRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.act_tv_loginOut_pt, "field 'ptLoginoutTv' and method 'onClick'");
    target.ptLoginoutTv = Utils.castView(view, R.id.act_tv_loginOut_pt, "field 'ptLoginoutTv'", TextView.class);
    loginOutView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one's re-enable
    // runnable has run. This filters out taps landing in the same frame, so one burst of taps does
    // not open the logout dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KsSettingActivityKTKs target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptSettingRv = null;
    target.ptLoginoutTv = null;

    loginOutView.setOnClickListener(null);
    loginOutView = null;
  }
}
