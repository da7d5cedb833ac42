/*
 * Connects MeFragmentKTKs to its layout: the constructor finds four required views by id, assigns
 * them to the fragment's fields, and attaches debouncing click listeners on the banner and header
 * that both forward to target.onClick. The two clicked views are kept so unbind can detach their
 * listeners, and a second unbind finds target null and throws IllegalStateException.
 */
package com.belnezo.jsqks.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnezo.jsqks.R;

public class MeFragmentKTKs_ViewBinding implements Unbinder {
    private MeFragmentKTKs target;

    private View bannerView;
    private View headerView;

    @UiThread
    public MeFragmentKTKs_ViewBinding(final MeFragmentKTKs target, View source) {
        this.target = target;
        // The quoted string names the field in the error reported if the view is missing or of the
        // wrong type.
        target.ptPCRvContent = Utils.findRequiredViewAsType(source, R.id.fra_me_rv_content_pt, "field 'ptPCRvContent'", RecyclerView.class);
        target.ptPCSRF = Utils.findRequiredViewAsType(source, R.id.fra_me_srf, "field 'ptPCSRF'", SwipeRefreshLayout.class);
        target.ptPCTvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName_pt, "field 'ptPCTvUserName'", TextView.class);
        target.ptPCTvLoginHint = Utils.findRequiredViewAsType(source, R.id.tvLoginHint_pt, "field 'ptPCTvLoginHint'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fra_me_iv_center_banner_pt, "method 'onClick'");
        bannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgHeader_pt, "method 'onClick'");
        headerView = view;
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
        MeFragmentKTKs target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields are released, so a repeated unbind fails at the null check
        // above.
        this.target = null;

        target.ptPCRvContent = null;
        target.ptPCSRF = null;
        target.ptPCTvUserName = null;
        target.ptPCTvLoginHint = null;

        // Removing the listeners drops the views' references to the fragment.
        bannerView.setOnClickListener(null);
        bannerView = null;
        headerView.setOnClickListener(null);
        headerView = null;
    }
}
