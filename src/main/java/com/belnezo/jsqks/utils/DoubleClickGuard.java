/*
 * Reports whether a click repeats the previous click with the same id inside an interval. The
 * state is static and shared by every caller in the process.
 */
package com.belnezo.jsqks.utils;

import android.util.Log;

public class DoubleClickGuard {
    private static long lastClickTime;

    private static long intervalMillis = 3000L;
    private static int lastClickId = -1;


    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, intervalMillis);
    }

    public static boolean isFastDoubleClick(int buttonId, long intervalMillis) {
        long currentTime = System.currentTimeMillis();
        long timeInterval = currentTime - lastClickTime;
        // The lastClickTime > 0 check lets the first call pass. A blocked repeat does not update
        // the time, so with 3000 ms, clicks at t, t+2s and t+3.5s give blocked and then passed.
        if (lastClickId == buttonId && lastClickTime > 0 && timeInterval < intervalMillis) {
            Log.v("isFastDoubleClick", "短时间内按钮多次触发");
            return true;
        }
        lastClickTime = currentTime;
        lastClickId = buttonId;
        return false;
    }
}
