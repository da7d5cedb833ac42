/*
 * Looks up FindFragmentKTKs's pager and tab layout in a root view by id and assigns them to the
 * fragment's fields; unbind clears them. findRequiredViewAsType fails at once when an id is
 * missing or the view has the wrong type.
 */
package com.belnezo.jsqks.ui.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnezo.jsqks.R;
import com.flyco.tablayout.SlidingTabLayout;

public class FindFragmentKTKs_ViewBinding implements Unbinder {
    private FindFragmentKTKs target;

    @UiThread
    public FindFragmentKTKs_ViewBinding(FindFragmentKTKs target, View source) {
        this.target = target;

        target.ptViewPager = Utils.findRequiredViewAsType(source, R.id.vp_pt, "field 'ptViewPager'", ViewPager.class);
        target.ptSlidTabLayout = Utils.findRequiredViewAsType(source, R.id.fra_load_tablayout_pt, "field 'ptSlidTabLayout'", SlidingTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindFragmentKTKs target = this.target;
        // unbind may run only once: target is nulled next, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the fragment no longer holds views after unbinding.
        target.ptViewPager = null;
        target.ptSlidTabLayout = null;
    }
}
