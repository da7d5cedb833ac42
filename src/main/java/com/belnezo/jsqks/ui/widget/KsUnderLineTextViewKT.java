/*
 * A text view that paints a solid bar along its bottom edge after the text has been drawn.
 */
package com.belnezo.jsqks.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.belnezo.jsqks.utils.ScreenUtils;

public class KsUnderLineTextViewKT extends AppCompatTextView {
    private Paint paint;
    private int lineHeight;
    private int lineColor;

    /**
     * The underline is 1dp tall and takes the text colour.
     */
    public KsUnderLineTextViewKT(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        lineHeight = ScreenUtils.dp2px(context, 1);
        // The colour is read once here, so a later text colour change does not recolour the bar.
        lineColor = getCurrentTextColor();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        super.setOnClickListener(l);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(lineColor);
        // The bar spans the full width and the bottom lineHeight pixels of the view, drawn over
        // the text rather than adding height.
        canvas.drawRect(0, getHeight() - lineHeight, getWidth(), getHeight(), paint);
    }
}
