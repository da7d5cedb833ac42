/*
 * Shows a small white popup, inflated from a hint layout, that does not take focus and sits just
 * below an anchor view. Its left edge is pulled 150dp left of the anchor's right edge. The
 * constructor builds the window once and converts that offset to pixels, so showBelow can be
 * called again and again on the same instance. The popup registers itself as its own dismiss
 * listener.
 */
package com.belnezo.jsqks.ui.LoanCalculator.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.utils.ScreenUtils;

public class HintInputPopup implements PopupWindow.OnDismissListener {
    private PopupWindow popupWindow;
    private int offsetPx;

    public HintInputPopup(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.ks_pop_hint_input, null);
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // 设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 设置消失监听
        popupWindow.setOnDismissListener(this);

        // Overrides the focusable flag passed to the constructor, so the popup does not take focus
        // and keyboard input stays with the window beneath it.
        popupWindow.setFocusable(false);

        offsetPx = ScreenUtils.dp2px(context, 150.0F);
    }

    /**
     * 在控件下方显示
     */
    public void showBelow(View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        // Aligns the popup against the anchor's right edge: an anchor at x=600 with width 300 and
        // an offset of 450px puts the popup's left edge at 600+300-450=450, and its top at the
        // anchor's bottom.
        x = x + anchorView.getWidth() - offsetPx;
        y = y + anchorView.getHeight();
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
        // 设置PopupWindow外部区域是否可触摸
        popupWindow.setOutsideTouchable(true);
        // These touch flags are changed after the popup is shown, so update() is needed to apply
        // them to the open window; with touchable false, taps on the popup's own content are
        // ignored.
        popupWindow.setTouchable(false);
        popupWindow.update();
    }

    @Override
    public void onDismiss() {
        popupWindow.dismiss();
    }
}
