/*
 * Binds the activity's annotated fields to views found by id in the given layout. It routes clicks
 * on the skip, agree and disagree views to the activity's onClick. The constructor looks up every
 * view as required, so a missing or wrongly typed view fails there. unbind clears the fields and
 * the three listeners and may run only once.
 */
package com.belnezo.jsqks.ui.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnezo.jsqks.R;

public class SplashActivityKTKs_ViewBinding implements Unbinder {
    private SplashActivityKTKs target;

    private View skipView;
    private View disagreeView;
    private View agreeView;

    @UiThread
    public SplashActivityKTKs_ViewBinding(final SplashActivityKTKs target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, using this description in its message, and
        // castView does the same for a wrong type.
        view = Utils.findRequiredView(source, R.id.act_tv_skip_pt, "field 'tvNext' and method 'onClick'");
        target.tvNext = Utils.castView(view, R.id.act_tv_skip_pt, "field 'tvNext'", TextView.class);
        // Kept so unbind can remove this view's listener.
        skipView = view;
        // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a quick
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ivAd gets no click binding here, because its listener is set in showAd once an ad bean
        // arrives.
        target.ivAd = Utils.findRequiredViewAsType(source, R.id.act_iv_splashAd_pt, "field 'ivAd'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.tv_disagree, "field 'tvDisagree' and method 'onClick'");
        target.tvDisagree = Utils.castView(view, R.id.tv_disagree, "field 'tvDisagree'", TextView.class);
        disagreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onClick'");
        target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        agreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.clPrivacyProtocol = Utils.findRequiredViewAsType(source, R.id.cl_privacy_protocol, "field 'clPrivacyProtocol'", ConstraintLayout.class);
        target.rvSplash = Utils.findRequiredViewAsType(source, R.id.rv_splash, "field 'rvSplash'", RelativeLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        SplashActivityKTKs target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvNext = null;
        target.ivAd = null;
        target.tvDisagree = null;
        target.tvAgree = null;
        target.clPrivacyProtocol = null;
        target.rvSplash = null;
        target.webView = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous classes.
        skipView.setOnClickListener(null);
        skipView = null;
        disagreeView.setOnClickListener(null);
        disagreeView = null;
        agreeView.setOnClickListener(null);
        agreeView = null;

    }
}
