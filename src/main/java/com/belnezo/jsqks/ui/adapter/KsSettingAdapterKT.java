/*
 * Shows the settings list vertically. Each row has an icon, a title and, on the right, either a
 * text value or an icon, chosen by the bean's isContent flag. bindSettingItem sets both right-side
 * views on every bind. The row's divider line is hidden for the first data row, found by comparing
 * the adapter position with the header count.
 */
package com.belnezo.jsqks.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsSettingContentBeanKT;
import com.belnezo.jsqks.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * <p>描述：设置列表</p>
 */
public class KsSettingAdapterKT extends BaseAdapterPT {


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every data element must be a KsSettingContentBeanKT, or this cast throws
        // ClassCastException.
        bindSettingItem(helper, (KsSettingContentBeanKT) item);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    public KsSettingAdapterKT(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    protected void bindSettingItem(BaseViewHolder helper, KsSettingContentBeanKT item) {
        ImageView icon = helper.getView(R.id.item_setting_iv_pt);
        icon.setImageDrawable(ResourceUtils.getDrawable(item.getIconRes()));

        // When isContent is true, the right-hand text shows and the right-hand icon is hidden;
        // when false, the reverse.
        if (item.isContent()) {
            helper.getView(R.id.item_setting_tv_right_pt).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_setting_iv_right_pt).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.item_setting_tv_right_pt).setVisibility(View.GONE);
            helper.getView(R.id.item_setting_iv_right_pt).setVisibility(View.VISIBLE);
        }

        // Null or empty content is written as "", so the right-hand text never shows a recycled
        // row's old value.
        helper.setText(R.id.item_setting_tv_title_pt, item.getTitle())
                .setText(R.id.item_setting_tv_right_pt, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());

        int position = helper.getAdapterPosition();
        int headCount = getHeaderLayoutCount();
        // Example: with one header, the first item is at position 1, and 1 <= 1 hides its line
        // while position 2 shows it. With no headers, only position 0 hides it.
        boolean isFirst = position <= headCount; // 位置不大于头部数量时隐藏分割线
        helper.getView(R.id.item_view_me_line_pt_pt).setVisibility(isFirst ? View.GONE : View.VISIBLE);
    }
}
