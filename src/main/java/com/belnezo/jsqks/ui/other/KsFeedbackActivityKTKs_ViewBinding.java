/*
 * ButterKnife binding that fills the three view fields of the feedback activity from the inflated
 * layout and clears them again on unbind.
 */
package com.belnezo.jsqks.ui.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnezo.jsqks.R;

public class KsFeedbackActivityKTKs_ViewBinding implements Unbinder {
  private KsFeedbackActivityKTKs target;

  @UiThread
  public KsFeedbackActivityKTKs_ViewBinding(KsFeedbackActivityKTKs target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the layout and
    // the field declarations must stay in step.
    target.ptTvSubmit = Utils.findRequiredViewAsType(source, R.id.pt_act_tv_submit, "field 'ptTvSubmit'", TextView.class);
    target.ptTvSize = Utils.findRequiredViewAsType(source, R.id.pt_tv_size, "field 'ptTvSize'", TextView.class);
    target.ptHelpFeedback = Utils.findRequiredViewAsType(source, R.id.pt_act_feedback_et_content, "field 'ptHelpFeedback'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KsFeedbackActivityKTKs target = this.target;
    // A second unbind throws instead of passing silently; target is cleared right after this
    // check, so any repeat call trips it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptTvSubmit = null;
    target.ptTvSize = null;
    target.ptHelpFeedback = null;
  }
}
