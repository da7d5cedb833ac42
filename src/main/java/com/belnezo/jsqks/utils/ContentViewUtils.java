package com.belnezo.jsqks.utils;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Keeps a screen's content above an on-screen navigation bar.
 */
public class ContentViewUtils {

    /**
     * True when the display shows a navigation bar, i.e. its usable height is less than its real
     * height.
     */
    public static boolean shouldAdjust(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        return realSize.y > size.y;
    }

    /**
     * Sizes the content's child to end where the visible window frame ends, on every layout pass.
     *
     * @param content the android.R.id.content view
     */
    public static void adjust(final View content) {
        final View child = ((ViewGroup) content).getChildAt(0);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                content.getWindowVisibleDisplayFrame(frame);
                int[] location = new int[2];
                content.getLocationOnScreen(location);
                int height = frame.bottom - location[1];
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (height > 0 && params.height != height) {
                    params.height = height;
                    child.requestLayout();
                }
            }
        });
    }
}
