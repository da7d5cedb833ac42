/*
 * Shows loan types in a vertical single-choice list. selectedIndex marks one row with a visible
 * check icon and a selected title. setSelectedIndex changes the index and redraws every row, so
 * the previously marked row loses its mark.
 */
package com.belnezo.jsqks.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsLoanTypeBeanKT;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * <p>描述：精选 选择产品PopuWindow</p>
 */
public class KsPopuWindow2AdapterKT extends BaseAdapterPT {

    /**
     * Defaults to 0, so the first adapter row starts checked. It is compared with
     * getAdapterPosition, which also counts header rows.
     */
    private int selectedIndex = 0;
    public KsPopuWindow2AdapterKT(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindLoanType(helper, (KsLoanTypeBeanKT) item);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Each attach gives the list a vertical LinearLayoutManager, replacing any set before.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    protected void bindLoanType(BaseViewHolder helper, KsLoanTypeBeanKT item) {
        final TextView title = helper.getView(R.id.item_tv_selecter_pt);
        // Both branches set the check icon and the title state, so a recycled row never keeps
        // another row's mark.
        if (selectedIndex == helper.getAdapterPosition()) {
            helper.getView(R.id.item_selecter_check_iv_pt).setVisibility(View.VISIBLE);
            title.setSelected(true);
        }else {
            helper.getView(R.id.item_selecter_check_iv_pt).setVisibility(View.GONE);
            title.setSelected(false);
        }

        title.setText(item.getLoanName());
    }
}
