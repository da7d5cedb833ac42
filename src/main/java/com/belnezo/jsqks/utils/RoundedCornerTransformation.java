/*
 * A Glide bitmap transformation that center-crops the source to the target's aspect ratio and
 * draws the result as a rounded rectangle, with chosen corners left square. The radius is given in
 * output pixels and scaled to the size of the crop. Output bitmaps are taken from, and handed back
 * to, Glide's BitmapPool.
 */
package com.belnezo.jsqks.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class RoundedCornerTransformation implements Transformation<Bitmap> {
    private BitmapPool bitmapPool;
    private float radius;
    /**
     * All four flags start false, so unless setCorners is called, every corner is squared off
     * again after the rounded draw.
     */
    private boolean topLeftCorner;
    private boolean topRightCorner;
    private boolean bottomLeftCorner;
    private boolean bottomRightCorner;

    public RoundedCornerTransformation(Context context, float radius) {
        bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    public void setCorners(boolean topLeftCorner, boolean topRightCorner, boolean bottomLeftCorner, boolean bottomRightCorner) {
        this.topLeftCorner = topLeftCorner;
        this.topRightCorner = topRightCorner;
        this.bottomLeftCorner = bottomLeftCorner;
        this.bottomRightCorner = bottomRightCorner;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap bitmap = resource.get();

        int targetWidth;
        int targetHeight;
        // For wide output, the crop keeps the full source width and takes its height from the
        // output ratio; if that is taller than the source, it keeps the full height instead. For
        // example, a 400×300 source with 200×100 output gives 400×0.5 = 200, which fits, so the
        // crop is 400×200.
        if (outWidth > outHeight) {
            targetWidth = bitmap.getWidth();
            targetHeight = (int) (bitmap.getWidth() * (outHeight / (float) outWidth));
            if (targetHeight > bitmap.getHeight()) {
                targetHeight = bitmap.getHeight();
                targetWidth = (int) (bitmap.getHeight() * (outWidth / (float) outHeight));
            }
        } else if (outWidth < outHeight) {
            targetHeight = bitmap.getHeight();
            targetWidth = (int) (bitmap.getHeight() * (outWidth / (float) outHeight));
            if (targetWidth > bitmap.getWidth()) {
                targetWidth = bitmap.getWidth();
                targetHeight = (int) (bitmap.getWidth() * (outHeight / (float) outWidth));
            }
        } else {
            // Square output crops to the shorter source side; for example, 400×300 gives 300×300.
            targetWidth = Math.min(bitmap.getWidth(), bitmap.getHeight());
            targetHeight = targetWidth;
        }
        // Converts the radius from output pixels to crop pixels. With a 400×200 crop for an output
        // 100 high, a radius of 10 becomes 20.
        float radius = this.radius * targetHeight / outHeight;

        // A pooled ARGB_8888 bitmap of the crop size is reused when one is available; otherwise a
        // new one is allocated.
        Bitmap output = bitmapPool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        if (output == null) {
            output = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The shader is shifted by half of the unused width and height so the crop is centered;
        // for example, a 400×300 source cropped to 400×200 is shifted up by 50.
        int deltaX = (bitmap.getWidth() - targetWidth) / 2;
        int deltaY = (bitmap.getHeight() - targetHeight) / 2;
        if (deltaX != 0 || deltaY != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-deltaX, -deltaY);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        //带有xy值的圆角矩形
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // Each corner that should stay square is painted over with a radius-sized square from the
        // same shader, which fills the rounded cutout back in.
        if (!topLeftCorner) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!topRightCorner) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if (!bottomLeftCorner) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (!bottomRightCorner) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }

        // Wraps the output so Glide can return it to the pool when it is released. The input
        // resource is not recycled here.
        return BitmapResource.obtain(output, bitmapPool);
    }
}
