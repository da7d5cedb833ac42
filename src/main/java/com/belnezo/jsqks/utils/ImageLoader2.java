/*
 * Glide wrappers that load a URL into an ImageView through a stored application context, plus
 * helpers that size a view to the screen width minus margins at a fixed ratio. setAppContext must
 * run before any loadImage call, because Glide.with receives the static field.
 */
package com.belnezo.jsqks.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader2 {

    private static Context appContext;

    public final static void setAppContext(Context context) {
        appContext = context;
    }

    public final static void loadImage(String imgUrl, ImageView imageView) {
        // A null URL or view skips the load silently and leaves the view's current image in place.
        if (null == imgUrl || null == imageView) {
            return;
        }
        Glide.with(appContext).load(imgUrl).into(imageView);

    }

    public final static void loadImage(String imgUrl, ImageView imageView, RequestOptions options) {
        if (null == imgUrl || null == imageView) {
            return;
        }
        Glide.with(appContext).load(imgUrl).apply(options).into(imageView);

    }

    public final static void loadImage(String imgUrl, ImageView imageView, TransitionOptions options) {
        if (null == imgUrl || null == imageView) {
            return;
        }
        Glide.with(appContext).load(imgUrl).transition(options).into(imageView);

    }
    /**
     * 等比例布局
     */
    public static ViewGroup.LayoutParams applyAspectLayout(Context context, View view, float rate, int widthRate, float margin) {
        // The same margin is used for both the left and the right side.
        return applyAspectLayout(context, view, rate, widthRate, margin, margin);
    }

    public static ViewGroup.LayoutParams applyAspectLayout(Context context, View view, float rate, int widthRate, float marginLeft, float marginRight) {
        if (view == null || context == null) {
            return null;
        }

        int screenWidth = ScreenUtils.getScreenWidth(context.getApplicationContext());
        int marginLeftPx = ScreenUtils.dp2px(context.getApplicationContext(), marginLeft);
        int marginRightPx = ScreenUtils.dp2px(context.getApplicationContext(), marginRight);
        int width = screenWidth - marginLeftPx - marginRightPx;
        // Height is width / rate × widthRate, truncated to an int; for example width 1000 px, rate
        // 16 and widthRate 9 give 562.
        int height = (int) (width / rate * widthRate);

        // The view's existing params object is changed in place and returned. Nothing here calls
        // setLayoutParams or requests a new layout.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        Log.e("1511", "w>>" + width + "h>>" + height);
        return layoutParams;
    }
}
