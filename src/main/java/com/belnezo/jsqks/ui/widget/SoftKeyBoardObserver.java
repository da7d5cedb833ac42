/*
 * Infers whether the soft keyboard opened or closed by measuring the window's visible display
 * frame on every global layout pass. The first pass records a baseline height. A later drop of
 * more than 200 pixels is reported as shown and a rise of more than 200 as hidden, each with the
 * size of the change, and the baseline moves to the new height. Smaller changes are ignored and
 * leave the baseline where it is.
 */
package com.belnezo.jsqks.ui.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * @desc: 用于监听软键盘的打开与关闭,并通过接口回调返回当前状态
 */
public class SoftKeyBoardObserver {
    private SoftKeyBoardChangeListener listener;
    /**
     * Zero means no layout pass has been measured yet.
     */
    int lastVisibleHeight = 0;
    private View decorView;

    public SoftKeyBoardObserver(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int visibleHeight = rect.height();
                //Activity根View的高度
                System.out.println("" + visibleHeight);

                if (lastVisibleHeight == 0) {  //第一次初始化时记住页面高度
                    lastVisibleHeight = visibleHeight;
                    return;
                }
                if (lastVisibleHeight == visibleHeight) {  //键盘的弹起或隐藏都会重新计算Activity根View的高度，所以要做限制
                    return;
                }
                // Example: baseline 1920 and new height 1100 differ by 820, so
                // onKeyBoardShown(820) fires and 1100 becomes the baseline.
                if (lastVisibleHeight - visibleHeight > 200) {  //弹起软键盘
                    if (listener != null) {
                        listener.onKeyBoardShown(lastVisibleHeight - visibleHeight);
                    }
                    lastVisibleHeight = visibleHeight;
                    return;
                }
                if (visibleHeight - lastVisibleHeight > 200) {  //隐藏软键盘
                    if (listener != null) {
                        listener.onKeyBoardHidden(visibleHeight - lastVisibleHeight);
                    }
                    lastVisibleHeight = visibleHeight;
                    return;
                }
            }
        });
    }

    public interface SoftKeyBoardChangeListener {
        void onKeyBoardShown(int keyBoardHeight);
        void onKeyBoardHidden(int keyBoardHeight);
    }

    /**
     * Creates the observer and sets its listener in one call; the observer itself is not returned.
     */
    public static void attachTo(Activity activity, SoftKeyBoardChangeListener listener) {
        new SoftKeyBoardObserver(activity).setOnSoftKeyBoardChangeListener(listener);
    }

    private void setOnSoftKeyBoardChangeListener(SoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }
}
