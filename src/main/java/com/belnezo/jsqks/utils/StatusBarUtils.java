package com.belnezo.jsqks.utils;

import android.app.Activity;

import com.jaeger.library.StatusBarUtil;

public class StatusBarUtils {

    /**
     * Makes the status bar transparent so the screen's own title bar colour shows behind it.
     */
    public static void setStatusBar(Activity activity) {
        StatusBarUtil.setTransparent(activity);
    }
}
