package cn.qqtheme.framework.popup;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for AndroidPicker (not served by any registry): a popup shown in a Dialog at the
 * bottom of the screen. The Dialog exists from the constructor on, in the field "dialog", which
 * callers reach by reflection.
 */
public abstract class BasicPopup {

    protected final Activity activity;
    private final Dialog dialog;

    public BasicPopup(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setCanceledOnTouchOutside(boolean canceled) {
        dialog.setCanceledOnTouchOutside(canceled);
    }

    public void setWidth(int width) {
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = width;
        dialog.getWindow().setAttributes(params);
    }

    public int getScreenWidthPixels() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    protected abstract View makeContentView();

    public void show() {
        dialog.setContentView(makeContentView());
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
