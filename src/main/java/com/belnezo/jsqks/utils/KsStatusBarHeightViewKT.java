/*
 * A LinearLayout that reserves space for the system status bar. Each constructor calls
 * applyStatusBarHeight, which reads the bar height from the platform "status_bar_height" dimension
 * and the statusBarMode attribute from XML. onMeasure then uses both values to decide the view's
 * height.
 */
package com.belnezo.jsqks.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.belnezo.jsqks.R;

public class KsStatusBarHeightViewKT extends LinearLayout {

    /**
     * Stays 0 below KitKat or when the platform dimension is not found.
     */
    private int statusBarHeight;

    // 0：控件高度等于状态栏高度；1：顶部留出状态栏高度的内边距
    private int statusBarMode;

    public KsStatusBarHeightViewKT(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyStatusBarHeight(attrs);
    }

    public KsStatusBarHeightViewKT(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStatusBarHeight(attrs);
    }

    public KsStatusBarHeightViewKT(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        applyStatusBarHeight(attrs);
    }

    private void applyStatusBarHeight(@Nullable AttributeSet attrs) {
        // getIdentifier returns 0 when the resource does not exist, and the check below treats
        // that as having no status bar.
        int mStatusBarResId = getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (mStatusBarResId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(mStatusBarResId);
            }
        } else {
            statusBarHeight = 0;
        }

        // Without XML attributes the mode keeps its default of 0.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.KsStatusBarHeightViewKT);
            statusBarMode = typedArray.getInt(R.styleable.KsStatusBarHeightViewKT_statusBarMode, 0);
            typedArray.recycle();
        }

        // Mode 1 replaces only the top padding with the bar height and keeps the other three
        // paddings.
        if (statusBarMode == 1) {
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In mode 0 the height is forced to the bar height, whatever the height spec and the
        // children; for example, a 72 px status bar makes the view 72 px tall. The width follows
        // the normal default sizing.
        if (statusBarMode == 0) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
