/*
 * Supplies the banner widget's image loader, which draws each banner item through Glide and can
 * force a scale type on the target view.
 */
package com.belnezo.jsqks.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class KsGlideImageLoaderKT extends ImageLoader {
    private ImageView.ScaleType scaleType;

    public KsGlideImageLoaderKT() {
    }

    public KsGlideImageLoaderKT(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A null scale type, as left by the no-argument constructor, keeps the view's own setting.
        if (scaleType != null) {
            imageView.setScaleType(scaleType);
        }
        Glide.with(context).load(path).into(imageView);
    }
}
