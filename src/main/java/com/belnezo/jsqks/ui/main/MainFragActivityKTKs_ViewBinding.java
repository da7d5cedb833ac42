/*
 * ButterKnife binding for MainFragActivityKTKs. The constructor finds the bottom navigation view
 * by id and assigns it to the activity's ptBottomView, and unbind clears it again.
 */
package com.belnezo.jsqks.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnezo.jsqks.R;

public class MainFragActivityKTKs_ViewBinding implements Unbinder {
  private MainFragActivityKTKs target;

  @UiThread
  public MainFragActivityKTKs_ViewBinding(MainFragActivityKTKs target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or of another type, and the quoted
    // text names the field in that error.
    target.ptBottomView = Utils.findRequiredViewAsType(source, R.id.act_bnv_bottom_pt, "field 'ptBottomView'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragActivityKTKs target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptBottomView = null;
  }
}
