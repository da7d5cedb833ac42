package cn.qqtheme.framework.picker;

import android.app.Activity;

import cn.qqtheme.framework.popup.ConfirmPopup;
import cn.qqtheme.framework.widget.WheelView;

/**
 * Stand-in for AndroidPicker (not served by any registry): a confirm popup whose content is a
 * WheelView; these setters style it.
 */
public abstract class WheelPicker extends ConfirmPopup {

    protected final WheelView wheelView;

    public WheelPicker(Activity activity) {
        super(activity);
        wheelView = new WheelView(activity);
    }

    public void setDividerRatio(float ratio) {
        wheelView.getDividerConfig().setRatio(ratio);
    }

    public void setShadowColor(int color, int alpha) {
        wheelView.setShadowColor(color, alpha);
    }

    /**
     * The selected item's background colour, at alpha 100.
     */
    public void setShadowColor(int color) {
        wheelView.setShadowColor(color, 100);
    }

    /**
     * This stand-in's wheel is a plain list that never wraps around, so there is nothing to set.
     */
    public void setCycleDisable(boolean cycleDisable) {
    }

    public void setTextColor(int focusColor, int normalColor) {
        wheelView.setTextColor(focusColor, normalColor);
    }

    public void setTextSize(int sp) {
        wheelView.setTextSize(sp);
    }

    public void setDividerConfig(WheelView.DividerConfig config) {
        wheelView.setDividerConfig(config);
    }
}
