package com.hjq.toast.style;

/**
 * Stand-in for the hjq ToastUtils library (not served by any registry): how ToastUtils lays out
 * and paints its toasts. Offsets, paddings and the corner radius are in pixels, the text size in
 * sp.
 */
public interface IToastStyle {

    int getGravity();

    int getXOffset();

    int getYOffset();

    int getCornerRadius();

    int getBackgroundColor();

    int getTextColor();

    float getTextSize();

    int getPaddingLeft();

    int getPaddingTop();

    int getPaddingRight();

    int getPaddingBottom();
}
