/*
 * Looks up the three views of HistoryFragmentKTKs by id in a root view and assigns them to the
 * fragment's fields, so they are set before the fragment uses them; unbind clears them.
 * findRequiredViewAsType fails at once when an id is missing or the view has the wrong type,
 * naming the field in its message.
 */
package com.belnezo.jsqks.ui.find.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnezo.jsqks.R;

public class HistoryFragmentKTKs_ViewBinding implements Unbinder {
    private HistoryFragmentKTKs target;

    @UiThread
    public HistoryFragmentKTKs_ViewBinding(HistoryFragmentKTKs target, View source) {
        this.target = target;

        // The recycler that receives the history adapter in initView.
        target.ptHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.fra_rv_history_product_pt, "field 'ptHistoryRecyclerView'", RecyclerView.class);
        // The refresh layout whose spinner showHistory, showError and reload start or stop.
        target.ptSwipeRL = Utils.findRequiredViewAsType(source, R.id.fra_srf_history_product_pt, "field 'ptSwipeRL'", SwipeRefreshLayout.class);
        // The content container that showHistory and showError make visible.
        target.ptHistoryLayout = Utils.findRequiredViewAsType(source, R.id.fra_ll_history_product_pt, "field 'ptHistoryLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryFragmentKTKs target = this.target;
        // unbind may run only once: target is nulled next, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the fragment no longer holds views after unbinding.
        target.ptHistoryRecyclerView = null;
        target.ptSwipeRL = null;
        target.ptHistoryLayout = null;
    }
}
