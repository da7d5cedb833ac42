/*
 * Glide transformation that crops the source bitmap, centred, to the aspect ratio of the requested
 * output size and draws it into a pooled bitmap with rounded corners. The crop keeps the source
 * resolution rather than scaling to the output size, so the corner radius is rescaled to match.
 * Corners flagged square are painted over afterwards with plain rectangles filled from the same
 * image shader.
 */
package com.belnezo.jsqks.ui.widget;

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

/**
 * 带圆角属性的bitmap
 */
public class RoundedCornerTransformation implements Transformation<Bitmap> {
    /**
     * Taken from Glide in the constructor so output bitmaps can be reused and later returned to
     * the same pool.
     */
    private BitmapPool bitmapPool;
    /**
     * Corner radius in target pixels, not in source bitmap pixels.
     */
    private float radius;
    /**
     * 左上角
     */
    private boolean squareTopLeft;
    /**
     * 右上角
     */
    private boolean squareTopRight;
    /**
     * 左下角
     */
    private boolean squareBottomLeft;
    /**
     * 右下角
     */
    private boolean squareBottomRight;
    @Override
    @NonNull
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int finalWidth, finalHeight;
        // Example for a wide target: source 1000x800 with out 400x200 gives height 1000*0.5 = 500
        // and width 1000, which fits inside the source.
        if(outWidth > outHeight){
            //当宽度大于高度时，定宽，求高
            finalHeight = (int) (source.getWidth() * ((float)outHeight / outWidth));
            finalWidth = source.getWidth();
            // Example: source 1000x300 with out 400x200 first gives height 500, taller than 300,
            // so height becomes 300 and width 300*2 = 600.
            if(finalHeight > source.getHeight()){
                //在定宽的情况下，求得的高度比图片本身高，那么求高
                finalHeight = source.getHeight();
                finalWidth = (int) (source.getHeight() * ((float)outWidth / outHeight));
            }
        }else if(outWidth < outHeight){
            //如果高度大于宽度，定高，求宽
            finalWidth = (int)(source.getHeight() * ((float)outWidth/outHeight));
            finalHeight = source.getHeight();
            if(finalWidth > source.getWidth()){
                //在定高的情况下，求得的宽长比原图长
                finalWidth = source.getWidth();
                finalHeight = (int)(source.getWidth() * ((float)outHeight/outWidth));
            }
        }else{
            //正方形
            finalWidth = finalHeight = Math.min(source.getWidth(), source.getHeight());
        }

        // The pool may return a reusable bitmap of this size or null; on null a fresh ARGB_8888
        // bitmap is created.
        Bitmap outBitmap = bitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        if(outBitmap == null)
            outBitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);

        // Converts the radius from target pixels to output pixels. With out height 200 and final
        // height 666, a radius of 10 becomes about 33. The field keeps the radius in target
        // pixels for the next image.
        float radius = this.radius * ((float)finalHeight / outHeight);

        Paint paint = new Paint();
        Canvas canvas = new Canvas(outBitmap);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Half of the cropped-off width and height; shifting the shader by them centres the crop.
        // Example: 1000x800 cropped to 1000x500 gives dx 0 and dy 150, so source rows 150 to 649
        // are drawn.
        int dx = (source.getWidth() - finalWidth) / 2;
        int dy = (source.getHeight() - finalHeight) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setAntiAlias(true);
        paint.setShader(shader);
        //画圆角图形
        canvas.drawRoundRect(new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight()), radius, radius, paint);

        //分别按需去除四个角的圆角
        if (squareTopRight) {
            // Each square corner is a radius-sized rectangle painted with the same shader, filling
            // the rounded cutout with the image pixels beneath it.
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }

        if (squareTopLeft) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }

        if (squareBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }

        if (squareBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }

        // Wrapping with the pool lets Glide return the bitmap there when the resource is released.
        return BitmapResource.obtain(outBitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    /**
     * The context is used only to reach Glide's bitmap pool; radius is in target pixels.
     */
    public RoundedCornerTransformation(Context context, float radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }
}
