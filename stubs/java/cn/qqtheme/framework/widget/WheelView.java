/*
 * Stands in for AndroidPicker's scrolling wheel with a vertical column of TextView rows, one per
 * item, where a tap rather than a scroll picks the row. Set the text size and colours before
 * setItems, since rows pick them up only when built or reselected. dispatchDraw draws the divider
 * lines at the selected row's top and bottom, inset at each end by ratio times the width.
 */
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Stand-in for AndroidPicker (not served by any registry): a list of texts, one of them
 * selected. A tap selects a row. The selected row has the focus text colour on the shadow colour,
 * with a divider line above and below it; the others have the normal text colour.
 */
public class WheelView extends LinearLayout {

    private final Paint paint = new Paint();
    private DividerConfig dividerConfig = new DividerConfig();
    private int textSize = 16;
    private int focusColor = Color.BLACK;
    private int normalColor = Color.GRAY;
    private int shadowColor = Color.TRANSPARENT;
    private int selectedIndex;

    public WheelView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
    }

    public void setItems(List<String> items, int selectedIndex) {
        removeAllViews();
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView row = new TextView(getContext());
            row.setText(items.get(i));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, padding, 0, padding);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            addView(row, MATCH_PARENT, WRAP_CONTENT);
        }
        select(selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setTextSize(int sp) {
        textSize = sp;
    }

    public void setTextColor(int focusColor, int normalColor) {
        this.focusColor = focusColor;
        this.normalColor = normalColor;
    }

    public void setShadowColor(int color, int alpha) {
        shadowColor = (color & 0xFFFFFF) | (alpha << 24);
    }

    public DividerConfig getDividerConfig() {
        return dividerConfig;
    }

    public void setDividerConfig(DividerConfig config) {
        dividerConfig = config;
    }

    private void select(int index) {
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView row = (TextView) getChildAt(i);
            row.setTextColor(i == index ? focusColor : normalColor);
            row.setBackgroundColor(i == index ? shadowColor : Color.TRANSPARENT);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View row = getChildAt(selectedIndex);
        if (row != null) {
            paint.setColor((dividerConfig.color & 0xFFFFFF) | (dividerConfig.alpha << 24));
            float inset = getWidth() * dividerConfig.ratio;
            canvas.drawLine(inset, row.getTop(), getWidth() - inset, row.getTop(), paint);
            canvas.drawLine(inset, row.getBottom() - 1, getWidth() - inset, row.getBottom() - 1, paint);
        }
    }

    /**
     * The divider lines around the selected row: colour, alpha (0-255), and the share of the
     * width left free at each end.
     */
    public static class DividerConfig {

        private int color = Color.LTGRAY;
        private int alpha = 255;
        private float ratio;

        public DividerConfig setColor(int color) {
            this.color = color;
            return this;
        }

        public DividerConfig setAlpha(int alpha) {
            this.alpha = alpha;
            return this;
        }

        public DividerConfig setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }
    }
}
