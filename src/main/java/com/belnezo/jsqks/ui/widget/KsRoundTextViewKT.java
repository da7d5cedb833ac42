/*
 * A text view whose background is a GradientDrawable, built once in the constructor from XML
 * attributes for fill, border and corner rounding; the two setters later change the stroke or the
 * fill of that same drawable.
 */
package com.belnezo.jsqks.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.belnezo.jsqks.R;

public class KsRoundTextViewKT extends AppCompatTextView {
    public KsRoundTextViewKT(Context context) {
        // Both shorter constructors delegate, so every construction path reaches the
        // attribute-reading one.
        this(context, null);
    }

    public KsRoundTextViewKT(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The background is a GradientDrawable built from attributes: the fill (white by default), the
     * stroke colour (black by default), the stroke width, the corner radius and the corner layout.
     */
    public KsRoundTextViewKT(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Values from the defStyleAttr style fill in attributes the XML leaves unset.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.KsRoundTextViewKT, defStyleAttr, 0);

        if (a != null) {
            int strokeWidth = a.getDimensionPixelSize(R.styleable.KsRoundTextViewKT_ksBorderWidth, 0);
            float radius = a.getDimension(R.styleable.KsRoundTextViewKT_ksCornerRadius, 0);
            int strokeColor = a.getColor(R.styleable.KsRoundTextViewKT_ksBorderColor, Color.BLACK);
            int backgroundColor = a.getColor(R.styleable.KsRoundTextViewKT_ksBgColor, Color.WHITE);
            // Selects which corners are rounded; 0 is used when the attribute is absent.
            int radiusLocation = a.getInteger(R.styleable.KsRoundTextViewKT_ksCornerType, 0);

            a.recycle();

            GradientDrawable gd = new GradientDrawable();
            gd.setColor(backgroundColor);

            switch (radiusLocation) {
                case 0:
                    // Radii come as x,y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so type 0 rounds every corner except bottom-left.
                    gd.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, 0, 0});
                    break;
                case 2:
                    // Type 2 rounds only top-right and bottom-left, a diagonal pair.
                    gd.setCornerRadii(new float[]{0, 0, radius, radius, 0, 0, radius, radius});
                    break;
                case 1:
                default:
                    // Type 1 and any other value round all four corners equally.
                    gd.setCornerRadius(radius);
            }

            // A width of 0, the default, draws no border, and the border colour goes unused.
            if (strokeWidth > 0) {
                gd.setStroke(strokeWidth, strokeColor);
            }

            setBackground(gd);
        }
    }

    public void setStroke(@ColorInt int color) {
        // Casts the current background, so the GradientDrawable set in the constructor must still
        // be in place; the new stroke is 1 pixel wide whatever ksBorderWidth gave.
        GradientDrawable d = (GradientDrawable) getBackground();
        d.setStroke(1, color);
    }

    public void setBackgroungColorPT(@ColorInt int color) {
        GradientDrawable gd = (GradientDrawable) getBackground();
        gd.setColor(color);
    }
}
