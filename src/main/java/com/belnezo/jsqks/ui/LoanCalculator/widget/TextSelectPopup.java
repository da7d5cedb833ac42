/*
 * Displays a list of strings in a white popup as wide as the anchor view, backed by a RecyclerView
 * and KsTextSelectPopAdapter. Tapping a row reads that row's string from the adapter data, passes
 * it to the OnTextSelectListener and then closes the popup. setData can replace the list later.
 * The window can be placed either to the right of an anchor or at the anchor's own top-left
 * corner.
 */
package com.belnezo.jsqks.ui.LoanCalculator.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.ui.LoanCalculator.adapter.KsTextSelectPopAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class TextSelectPopup implements PopupWindow.OnDismissListener {
    private PopupWindow popupWindow;
    private RecyclerView recyclerView;
    private KsTextSelectPopAdapter adapter;

    // text选择回调
    private OnTextSelectListener listener;

    public TextSelectPopup(Context context, View anchorView, List<String> data) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.ks_layout_pop_text_select, null);
        // The width is taken from the anchor when the popup is constructed, so the anchor needs to
        // be laid out already; an anchor that has not been measured yet reports width 0.
        popupWindow = new PopupWindow(contentView, anchorView.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);

        // 设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 设置消失监听
        popupWindow.setOnDismissListener(this);

        recyclerView = contentView.findViewById(R.id.rv_text_select);
        adapter = new KsTextSelectPopAdapter(R.layout.ks_item_pop_text_select, data);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemSelected(adapter1, view, position));
        recyclerView.setAdapter(adapter);

        popupWindow.setContentView(contentView);
    }

    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter passed to the callback, so the string comes from whatever list
        // setData last supplied.
        String text = (String) adapter.getData().get(position);
        listener.onTextSelected(text);
        // The popup closes only after the listener has been notified, so every selection both
        // reports the text and hides the list.
        onDismiss();
    }

    /**
     * 在控件右侧显示
     */
    public void showToRight(View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        // Moves the left edge to the anchor's right edge: an anchor at x=40 with width 200 puts
        // the popup at x=240, with its top level with the anchor's top.
        x += anchorView.getWidth();
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
        // 设置PopupWindow外部区域是否可触摸
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    /**
     * 在控件所在位置显示
     */
    public void showAtAnchor(View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        // Places the popup's top-left corner on the anchor's top-left corner, so the popup covers
        // the anchor.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
        // 设置PopupWindow外部区域是否可触摸
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    @Override
    public void onDismiss() {
        popupWindow.dismiss();
    }

    public void setData(List<String> list) {
        // setNewData swaps the adapter's list and refreshes the visible rows.
        adapter.setNewData(list);
    }

    public TextSelectPopup setOnTextSelectListener(OnTextSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnTextSelectListener {
        void onTextSelected(String text);
    }
}
