/*
 * Supplies toast appearance on top of the library's black toast style: bottom gravity, a 24 dp
 * lift above the bottom edge, and padding of 12 on the sides and 8 top and bottom.
 */
package com.belnezo.jsqks.ui.widget;

import android.view.Gravity;

import com.belnezo.jsqks.base.BaseApplication;
import com.belnezo.jsqks.utils.ScreenUtils;
import com.hjq.toast.style.ToastBlackStyle;

public class KsToastStyle extends ToastBlackStyle {

    @Override
    public int getPaddingBottom() {
        // Mirrors the top value, so changing getPaddingTop also changes the bottom.
        return getPaddingTop();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getYOffset() {
        return ScreenUtils.dp2px(BaseApplication.getContext(),24);
    }

    @Override
    public int getPaddingLeft() {
        return 12;
    }

    @Override
    public int getPaddingTop() {
        return 8;
    }

    @Override
    public int getPaddingRight() {
        return getPaddingLeft();
    }

}
