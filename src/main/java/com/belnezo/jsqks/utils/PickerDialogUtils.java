/*
 * Builds and shows single-column wheel pickers from a third-party picker library. showOptionPicker
 * configures a picker, widens its dialog through reflection, then hands it to applyStyle.
 * applyStyle copies the fields of a PickerStyle onto the picker and calls show as its last step,
 * so any picker-specific setup must happen before applyStyle. PickerStyle is a plain holder whose
 * only source is its Builder, and the Builder fills default values from app colors and strings.
 */
package com.belnezo.jsqks.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.WindowManager;

import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.WheelPicker;
import cn.qqtheme.framework.popup.BasicPopup;
import cn.qqtheme.framework.widget.WheelView;

import com.belnezo.jsqks.R;

import java.lang.reflect.Field;
import java.util.List;

public class PickerDialogUtils {

    public static void showOptionPicker(Activity activity, List<String> datas, OptionPicker.OnOptionPickListener onOptionPickListener) {
        // A new picker is created on each call; nothing is kept between calls.
        OptionPicker picker = new OptionPicker(activity, datas);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0F);
        // applyStyle later sets the shadow color and the touch-outside flag again, so the style's
        // values are the ones that remain.
        picker.setShadowColor(Color.RED, 40);
        // Selection starts on the first entry of datas.
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setOnOptionPickListener(onOptionPickListener);
        // This must run before applyStyle, because applyStyle ends by showing the dialog.
        fixDialogPadding(picker);
        applyStyle(picker);
    }

    /**
     * 应用样式
     */
    public static void applyStyle(WheelPicker picker) {
        // The default Builder reads colors and strings through ResourceUtils, so its app context
        // must be set before this call.
        applyStyle(picker, new PickerStyle.Builder().build());
    }

    /**
     * 应用样式
     */
    public static void applyStyle(WheelPicker picker, PickerStyle style) {
        //顶部背景色
        picker.setTopBackgroundColor(style.topBackgroundColor);
        //顶部高度
        picker.setTopHeight(style.topHeight);
        //顶部线条颜色
        picker.setTopLineColor(style.topLineColor);
        //顶部线条高度
        picker.setTopLineHeight(style.topLineHeight);
        //标题颜色
        picker.setTitleTextColor(style.titleTextColor);
        //标题尺寸 单位（sp）
        picker.setTitleTextSize(style.titleTextSize);
        //取消 颜色
        picker.setCancelTextColor(style.cancelTextColor);
        //取消 尺寸 单位（sp）
        picker.setCancelTextSize(style.cancelTextSize);
        //提交 颜色
        picker.setSubmitTextColor(style.submitTextColor);
        //提交 尺寸 单位（sp）
        picker.setSubmitTextSize(style.submitTextSize);
        //选中项 背景色
        picker.setShadowColor(style.itemHighlightColor);
        //选中项 文字颜色
        picker.setTextColor(style.itemTextColors[0], style.itemTextColors[1]);
        //选中项 文字尺寸
        picker.setTextSize(style.itemTextSize);
        // The divider color, alpha and lineSpacing ratio are placed in a new DividerConfig, which
        // is then handed to the picker as a whole.
        WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig();
        //分割线颜色
        dividerConfig.setColor(style.dividerColor);
        //分割线透明度
        dividerConfig.setAlpha(style.dividerAlpha);
        //选项间距
        dividerConfig.setRatio(style.lineSpacing);
        picker.setDividerConfig(dividerConfig);
        //picker 背景色
        picker.setBackgroundColor(style.backgroundColor);
        picker.setCanceledOnTouchOutside(style.canceledOnTouchOutside);
        // The picker width is set to the full screen width in pixels, in line with the
        // MATCH_PARENT dialog width that fixDialogPadding sets.
        picker.setWidth(picker.getScreenWidthPixels());
        //content padding
        picker.setContentPadding(style.paddingHorizontal, style.paddingVertical);
        picker.setSubmitText(style.submitText);
        picker.setCancelText(style.cancelText);
        // show comes last so that every setter above applies before the dialog appears.
        picker.show();
    }


    /**
     * 通过反射去掉弹窗的内边距，并让弹窗宽度铺满
     */
    private static void fixDialogPadding(WheelPicker picker) {
        // The walk goes up from the runtime class because getDeclaredFields lists only fields
        // declared on that class, while the dialog field is looked for on BasicPopup, a
        // superclass.
        Class cls = picker.getClass();

        while (cls != null) {
            for (Field field : cls.getDeclaredFields()) {
                if ("dialog".equals(field.getName())) {
                    // A field named "dialog" counts only when it is declared on BasicPopup itself,
                    // so a field with the same name on any other class in the chain is skipped.
                    if (BasicPopup.class.getCanonicalName().equals(cls.getCanonicalName())) {
                        field.setAccessible(true);
                        try {
                            Dialog dialog = (Dialog) field.get(picker);
                            // The decor view padding is cleared and the window width is set to
                            // MATCH_PARENT, so the dialog spans the screen. setAttributes hands
                            // the changed params back to the window so the new width applies.
                            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                            dialog.getWindow().setAttributes(layoutParams);
                            // Access is reset and the method returns after the first match. On
                            // IllegalAccessException the trace is printed and the walk continues,
                            // but no other class in the chain can match.
                            field.setAccessible(false);
                            return;
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // If no class in the chain declares the field, the loop ends at Object's null
            // superclass and the dialog keeps its default padding.
            cls = cls.getSuperclass();
        }
    }

    /**
     * Holds every value that applyStyle sets on a picker. The constructor is private, so instances
     * come only from Builder.build. itemTextColors must hold at least two colors, because
     * applyStyle reads indexes 0 and 1 as the selected and unselected text colors.
     */
    public static class PickerStyle {
        public int topBackgroundColor,
                topHeight,
                topLineColor,
                topLineHeight,
                titleTextColor,
                titleTextSize,
                cancelTextColor,
                cancelTextSize,
                submitTextColor,
                submitTextSize,
                itemHighlightColor;
        public int[] itemTextColors;
        public int itemTextSize,
                dividerColor,
                dividerAlpha;
        public float lineSpacing;
        public int backgroundColor;
        public boolean canceledOnTouchOutside;
        public int paddingHorizontal;
        public int paddingVertical;
        public String submitText;
        public String cancelText;

        private PickerStyle(int topBackgroundColor,
                            int topHeight,
                            int topLineColor,
                            int topLineHeight,
                            int titleTextColor,
                            int titleTextSize,
                            int cancelTextColor,
                            int cancelTextSize,
                            int submitTextColor,
                            int submitTextSize,
                            int itemHighlightColor,
                            int[] itemTextColors,
                            int itemTextSize,
                            int dividerColor,
                            int dividerAlpha,
                            float lineSpacing,
                            int backgroundColor,
                            boolean canceledOnTouchOutside,
                            int paddingHorizontal,
                            int paddingVertical,
                            String submitText,
                            String cancelText) {
            this.topBackgroundColor = topBackgroundColor;
            this.topHeight = topHeight;
            this.topLineColor = topLineColor;
            this.topLineHeight = topLineHeight;
            this.titleTextColor = titleTextColor;
            this.titleTextSize = titleTextSize;
            this.cancelTextColor = cancelTextColor;
            this.cancelTextSize = cancelTextSize;
            this.submitTextColor = submitTextColor;
            this.submitTextSize = submitTextSize;
            this.itemHighlightColor = itemHighlightColor;
            this.itemTextColors = itemTextColors;
            this.itemTextSize = itemTextSize;
            this.dividerColor = dividerColor;
            this.dividerAlpha = dividerAlpha;
            this.lineSpacing = lineSpacing;
            this.backgroundColor = backgroundColor;
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            this.paddingHorizontal = paddingHorizontal;
            this.paddingVertical = paddingVertical;
            this.submitText = submitText;
            this.cancelText = cancelText;
        }

        /**
         * The constructor fills every field and there are no setters, so build always returns the
         * default style. The fields read app resources, so ResourceUtils.setAppContext must run
         * before a Builder is created.
         */
        public static class Builder {
            private int topBackgroundColor;
            private int topHeight;
            private int topLineColor;
            private int topLineHeight;
            private int titleTextColor;
            private int titleTextSize;
            private int cancelTextColor;
            private int cancelTextSize;
            private int submitTextColor;
            private int submitTextSize;
            private int itemHighlightColor;
            private int[] itemTextColors;
            private int itemTextSize;
            private int dividerColor;
            private int dividerAlpha;
            private float lineSpacing;
            private int backgroundColor;
            private boolean canceledOnTouchOutside;
            private int paddingHorizontal;
            private int paddingVertical;
            private String submitText;
            private String cancelText;

            public Builder() {
                topBackgroundColor = ResourceUtils.getColor(R.color.line_f4);
                // Heights, sizes and paddings are raw numbers passed straight to the picker
                // setters; the comments in applyStyle give the text sizes in sp.
                topHeight = 45;
                topLineColor = 1;
                topLineHeight = 1;
                titleTextColor = ResourceUtils.getColor(R.color.black3);
                titleTextSize = 12;
                cancelTextColor = ResourceUtils.getColor(R.color.black1);
                cancelTextSize = 16;
                submitTextColor = ResourceUtils.getColor(R.color.theme);
                submitTextSize = 16;
                itemHighlightColor = ResourceUtils.getColor(R.color.theme);
                itemTextColors = new int[]{ResourceUtils.getColor(R.color.black1), ResourceUtils.getColor(R.color.black3)};
                itemTextSize = 21;
                dividerColor = ResourceUtils.getColor(R.color.line_f4);
                dividerAlpha = 140;  // 分割线透明度
                // This value becomes the divider ratio in applyStyle.
                lineSpacing = 0.125F;
                backgroundColor = ResourceUtils.getColor(R.color.white);
                canceledOnTouchOutside = false;
                paddingHorizontal = 16;
                paddingVertical = 16;
                // The submit label comes from R.string.ok, while the cancel label reuses the same
                // kt_cancel_kj string that DialogUtils uses.
                submitText = ResourceUtils.getString(R.string.ok);
                cancelText = ResourceUtils.getString(R.string.kt_cancel_kj);
            }

            /**
             * Copies each field in constructor order. The itemTextColors array is passed by
             * reference, not copied.
             */
            public PickerStyle build() {
                return new PickerStyle(
                        topBackgroundColor,
                        topHeight,
                        topLineColor,
                        topLineHeight,
                        titleTextColor,
                        titleTextSize,
                        cancelTextColor,
                        cancelTextSize,
                        submitTextColor,
                        submitTextSize,
                        itemHighlightColor,
                        itemTextColors,
                        itemTextSize,
                        dividerColor,
                        dividerAlpha,
                        lineSpacing,
                        backgroundColor,
                        canceledOnTouchOutside,
                        paddingHorizontal,
                        paddingVertical,
                        submitText,
                        cancelText
                );
            }

        }
    }

}
