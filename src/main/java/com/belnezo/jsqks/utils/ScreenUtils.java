/*
 * Reads the screen size from the default display's metrics, converts dp to pixels, and switches an
 * activity's window in and out of full screen.
 */
package com.belnezo.jsqks.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {
    /**
     * 返回设备逻辑宽度.
     */
    public static int getScreenWidth(Context c) {
        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }


    /**
     * 设备逻辑高度.
     *
     * @param inDp true:以dp为单位的高；false:以px为单位的高
     */
    public static int getScreenHeight(Context c, boolean inDp) {
        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int heightPixels = dm.heightPixels;
        if (inDp) {
            // Dividing by density converts pixels to dp, and the int cast truncates: 1920 px at
            // density 3.0 gives 640 dp, and 2000 px at 2.75 gives 727.
            return (int) (heightPixels / dm.density);
        } else {
            return heightPixels;
        }
    }


    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel instead of truncating; for
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 开启 关闭 全屏
     * @param fullScreen true 开启全屏，false 关闭全屏
     * @param activity 目标 Activity
     */
    public static void setFullScreen(boolean fullScreen, Activity activity) {
        if (fullScreen) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // FLAG_FULLSCREEN is OR-ed into the current attributes, which keeps the other flags,
            // and the attributes must be written back with setAttributes to take effect.
            // FLAG_LAYOUT_NO_LIMITS then lets the window extend past the screen decorations.
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            activity.getWindow().setAttributes(lp);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = activity.getWindow().getAttributes();
            // Clearing reverses both steps: the mask removes only FLAG_FULLSCREEN, and clearFlags
            // drops the layout flag.
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().setAttributes(attr);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }
}
