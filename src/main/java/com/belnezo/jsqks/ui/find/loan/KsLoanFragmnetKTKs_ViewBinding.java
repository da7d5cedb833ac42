/*
 * Connects the fragment's annotated view fields to views found in the inflated layout and sends
 * clicks on the banner close button to target.onClick. Each required lookup throws if the view is
 * missing or has the wrong type; unbind clears the fields and the click listener again and can run
 * only once.
 */
package com.belnezo.jsqks.ui.find.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnezo.jsqks.R;
import com.youth.banner.Banner;

public class KsLoanFragmnetKTKs_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private KsLoanFragmnetKTKs target;

  /**
   * Kept so that unbind can remove the close button's click listener.
   */
  private View view2131230897;

  @UiThread
  public KsLoanFragmnetKTKs_ViewBinding(final KsLoanFragmnetKTKs target, View source) {
    this.target = target;

    View view;
    target.ptAdBanner = Utils.findRequiredViewAsType(source, R.id.fra_banner_loan_top_pt, "field 'ptAdBanner'", Banner.class);
    target.ptTopLayout = Utils.findRequiredViewAsType(source, R.id.fra_layout_loan_top_banner_pt, "field 'ptTopLayout'", RelativeLayout.class);
    target.ptLoanProductRv = Utils.findRequiredViewAsType(source, R.id.fra_rv_loan_pt, "field 'ptLoanProductRv'", RecyclerView.class);
    target.ptRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fra_srf_loan_pt, "field 'ptRefreshLayout'", SwipeRefreshLayout.class);
    target.ptLoanLayout = Utils.findRequiredViewAsType(source, R.id.fra_ll_loan_pt, "field 'ptLoanLayout'", LinearLayout.class);
    target.ptSelectorRecyclerView = Utils.findRequiredViewAsType(source, R.id.fra_rv_loan_selecter_one_pt, "field 'ptSelectorRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fra_iv_loan_top_banner_close_pt, "method 'onClick'");
    view2131230897 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before
    // forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KsLoanFragmnetKTKs target = this.target;
    // A second call to unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptAdBanner = null;
    target.ptTopLayout = null;
    target.ptLoanProductRv = null;
    target.ptRefreshLayout = null;
    target.ptLoanLayout = null;
    target.ptSelectorRecyclerView = null;

    view2131230897.setOnClickListener(null);
    view2131230897 = null;
  }
}
