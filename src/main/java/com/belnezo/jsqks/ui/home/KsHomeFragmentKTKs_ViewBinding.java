/*
 * Binds the fragment's eight annotated view fields: the constructor looks each id up in the given
 * root view and casts it to the field's type, and unbind clears them again.
 * Utils.findRequiredViewAsType gets the field name for its error message when a view is missing or
 * of another type. columnTitleImage is not among them; the fragment sets it itself.
 */
package com.belnezo.jsqks.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.ui.widget.KsVpSwipeRefreshLayoutKT;
import com.youth.banner.Banner;

public class KsHomeFragmentKTKs_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private KsHomeFragmentKTKs target;

  @UiThread
  public KsHomeFragmentKTKs_ViewBinding(KsHomeFragmentKTKs target, View source) {
    this.target = target;

    // Lookups run in field order; the first missing view stops the constructor with an exception.
    target.ptRefreshViewLayout = Utils.findRequiredViewAsType(source, R.id.fra_srf_home, "field 'ptRefreshViewLayout'", KsVpSwipeRefreshLayoutKT.class);
    target.ptTopBanner = Utils.findRequiredViewAsType(source, R.id.fra_banner_top_pt, "field 'ptTopBanner'", Banner.class);
    target.ptBannerBottom = Utils.findRequiredViewAsType(source, R.id.fra_banner_bottom_pt, "field 'ptBannerBottom'", Banner.class);
    target.ptBannerCenter = Utils.findRequiredViewAsType(source, R.id.fra_banner_center_pt, "field 'ptBannerCenter'", Banner.class);
    target.ptCenterTwoColumnRecyclerView = Utils.findRequiredViewAsType(source, R.id.fra_rv_center_two_column_pt, "field 'ptCenterTwoColumnRecyclerView'", RecyclerView.class);
    target.ptBottomColumnRecyclerView = Utils.findRequiredViewAsType(source, R.id.fra_rv_bottom_column_pt, "field 'ptBottomColumnRecyclerView'", RecyclerView.class);
    target.ptCenterColumnRecyclerView = Utils.findRequiredViewAsType(source, R.id.fra_rv_center_column_pt, "field 'ptCenterColumnRecyclerView'", RecyclerView.class);
    target.ptTopColumnRecyclerView = Utils.findRequiredViewAsType(source, R.id.fra_rv_top_column_pt, "field 'ptTopColumnRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KsHomeFragmentKTKs target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this instance holds no reference to the fragment after
    // unbinding.
    this.target = null;

    target.ptRefreshViewLayout = null;
    target.ptTopBanner = null;
    target.ptBannerBottom = null;
    target.ptBannerCenter = null;
    target.ptCenterTwoColumnRecyclerView = null;
    target.ptBottomColumnRecyclerView = null;
    target.ptCenterColumnRecyclerView = null;
    target.ptTopColumnRecyclerView = null;
  }
}
