/*
 * Shows loan column titles in a vertical single-choice list. selectedIndex marks one row with a
 * visible check icon and a selected title. setSelectedIndex moves the mark and redraws every row.
 */
package com.belnezo.jsqks.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsColumnAndBannerKT;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KsPopuWindowAdapterKT extends BaseAdapterPT {
    /**
     * Defaults to 0, so the first adapter row starts checked. Matching uses getAdapterPosition,
     * which counts header rows.
     */
    private int selectedIndex = 0;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindColumnTitle(helper, (KsColumnAndBannerKT.LoanColumnListBean) item);
    }

    public KsPopuWindowAdapterKT(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Each attach replaces the list's layout manager with a vertical LinearLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    protected void bindColumnTitle(BaseViewHolder helper, KsColumnAndBannerKT.LoanColumnListBean item) {
        final TextView title = helper.getView(R.id.item_tv_selecter_pt);
        // Both branches set the icon visibility and the title state, so a recycled row is always
        // redrawn for its own position.
        if (selectedIndex == helper.getAdapterPosition()) {
            helper.getView(R.id.item_selecter_check_iv_pt).setVisibility(View.VISIBLE);
            title.setSelected(true);
        }else {
            helper.getView(R.id.item_selecter_check_iv_pt).setVisibility(View.GONE);
            title.setSelected(false);
        }

        title.setText(item.getColumnTitle());
    }

    public void setSelectedIndex(int selectedIndex) {
        // Redrawing every row clears the old check mark as well as drawing the new one.
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

}
