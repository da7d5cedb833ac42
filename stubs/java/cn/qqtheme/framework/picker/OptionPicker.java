/*
 * Shows the items as tappable rows inside a ScrollView, not as AndroidPicker's turning wheel, and
 * submit reports the last tapped row.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.ScrollView;

import java.util.List;

/**
 * Stand-in for AndroidPicker (not served by any registry): picks one of a list of texts. Submit
 * reports the selected index and text.
 */
public class OptionPicker extends WheelPicker {

    private final List<String> items;
    private int selectedIndex;
    private OnOptionPickListener listener;

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    public OptionPicker(Activity activity, List<String> items) {
        super(activity);
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        wheelView.setItems(items, selectedIndex);
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(wheelView);
        return scrollView;
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            int index = wheelView.getSelectedIndex();
            listener.onOptionPicked(index, items.get(index));
        }
    }
}
