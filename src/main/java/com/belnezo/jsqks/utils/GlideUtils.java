/*
 * Loads an image URL into an ImageView through Glide with rounded corners, using a Context stored
 * once through setContext.
 */
package com.belnezo.jsqks.utils;

import android.content.Context;
import android.widget.ImageView;

import com.belnezo.jsqks.ui.widget.RoundedCornerTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {
    /**
     * setContext must run before loadRoundedImage, which uses this field for the corner
     * transformation, the dp conversion and Glide.with.
     */
    private static Context context;

    public static final void setContext(Context cont) {
        context = cont;
    }

    /**
     * radiusDp is converted to pixels before the corner transformation is built. A null url or
     * view makes the call do nothing.
     */
    public static final void loadRoundedImage(String url, ImageView imageView, int radiusDp) {
        if (url == null || imageView == null)
            return;

        RoundedCornerTransformation transformation = new RoundedCornerTransformation(context, ScreenUtils.dp2px(context, radiusDp));
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.transform(transformation);
        // Skipping the memory cache means repeated loads of the same URL are not served from
        // Glide's in-memory cache.
        requestOptions.skipMemoryCache(true);

        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }
}
