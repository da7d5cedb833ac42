/*
 * Builds the popup's view only when it is shown, from whatever the setters last stored, so a
 * setter called after show takes effect at the next show. The top bar holds cancel, a title cell
 * that is always empty here, and submit; then come the line and the subclass's centre view with
 * its padding. Submit closes the dialog before calling onSubmit, and cancel only closes it.
 */
package cn.qqtheme.framework.popup;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Stand-in for AndroidPicker (not served by any registry): a popup with a top bar (cancel, title,
 * submit) and a line above the content that subclasses make. Heights and paddings are in dp, text
 * sizes in sp, the line height in pixels. Submit calls onSubmit and closes; cancel only closes.
 */
public abstract class ConfirmPopup extends BasicPopup {

    private int topBackgroundColor = Color.WHITE;
    private int topHeight = 40;
    private int topLineColor = Color.LTGRAY;
    private int topLineHeight = 1;
    private int titleTextColor = Color.BLACK;
    private int titleTextSize = 14;
    private int cancelTextColor = Color.BLACK;
    private int cancelTextSize = 14;
    private int submitTextColor = Color.BLACK;
    private int submitTextSize = 14;
    private int backgroundColor = Color.WHITE;
    private int paddingHorizontal;
    private int paddingVertical;
    private CharSequence cancelText;
    private CharSequence submitText;

    public ConfirmPopup(Activity activity) {
        super(activity);
        cancelText = activity.getString(android.R.string.cancel);
        submitText = activity.getString(android.R.string.ok);
    }

    protected abstract View makeCenterView();

    protected abstract void onSubmit();

    public void setTopBackgroundColor(int color) {
        topBackgroundColor = color;
    }

    public void setTopHeight(int dp) {
        topHeight = dp;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    public void setTopLineHeight(int px) {
        topLineHeight = px;
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }

    public void setTitleTextSize(int sp) {
        titleTextSize = sp;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setCancelTextSize(int sp) {
        cancelTextSize = sp;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setSubmitTextSize(int sp) {
        submitTextSize = sp;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setContentPadding(int horizontalDp, int verticalDp) {
        paddingHorizontal = horizontalDp;
        paddingVertical = verticalDp;
    }

    public void setCancelText(CharSequence text) {
        cancelText = text;
    }

    public void setSubmitText(CharSequence text) {
        submitText = text;
    }

    @Override
    protected View makeContentView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor);

        LinearLayout top = new LinearLayout(activity);
        top.setBackgroundColor(topBackgroundColor);
        TextView cancel = topText(cancelText, cancelTextColor, cancelTextSize);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView submit = topText(submitText, submitTextColor, submitTextSize);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSubmit();
            }
        });
        top.addView(cancel, new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT));
        top.addView(topText("", titleTextColor, titleTextSize), new LinearLayout.LayoutParams(0, MATCH_PARENT, 1));
        top.addView(submit, new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT));
        root.addView(top, MATCH_PARENT, dp(topHeight));

        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        root.addView(line, MATCH_PARENT, topLineHeight);

        View center = makeCenterView();
        center.setPadding(dp(paddingHorizontal), dp(paddingVertical), dp(paddingHorizontal), dp(paddingVertical));
        root.addView(center, MATCH_PARENT, WRAP_CONTENT);
        return root;
    }

    private TextView topText(CharSequence text, int color, int sp) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(12), 0, dp(12), 0);
        return view;
    }

    protected int dp(int dp) {
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }
}
