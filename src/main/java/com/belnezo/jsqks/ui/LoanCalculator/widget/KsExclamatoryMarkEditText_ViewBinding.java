/*
 * Binds the three child views of KsExclamatoryMarkEditText by id and sends clicks on the icon to
 * its onClick through a debouncing listener. unbind reverses this. The constructor fails if any
 * required view is missing from the source layout, and unbind can succeed only once per binding.
 */
package com.belnezo.jsqks.ui.LoanCalculator.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnezo.jsqks.R;

public class KsExclamatoryMarkEditText_ViewBinding implements Unbinder {
    private KsExclamatoryMarkEditText target;

    private View viewIvExclamatoryMark;

    @UiThread
    public KsExclamatoryMarkEditText_ViewBinding(final KsExclamatoryMarkEditText target, View source) {
        this.target = target;

        View view;
        // The icon view is kept in its own field so that unbind can still detach its click
        // listener after the target's field has been cleared.
        view = Utils.findRequiredView(source, R.id.iv_exclamatory_mark, "field 'ivExclamatoryMark' and method 'onClick'");
        target.ivExclamatoryMark = Utils.castView(view, R.id.iv_exclamatory_mark, "field 'ivExclamatoryMark'", ImageView.class);
        viewIvExclamatoryMark = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a burst of
        // rapid taps calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.ptEtText = Utils.findRequiredViewAsType(source, R.id.view_et_password_pt, "field 'ptEtText'", EditText.class);
        target.ptUnderLine = Utils.findRequiredView(source, R.id.view_underLine_pt, "field 'ptUnderLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        KsExclamatoryMarkEditText target = this.target;
        // Clearing target first means a second unbind call throws instead of repeating the
        // cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivExclamatoryMark = null;
        target.ptEtText = null;
        target.ptUnderLine = null;

        viewIvExclamatoryMark.setOnClickListener(null);
        viewIvExclamatoryMark = null;
    }
}
