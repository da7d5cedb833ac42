/*
 * Binds second-level navigation entries into a horizontal strip, each showing a title and an image
 * loaded from the column image URL. Attaching the adapter installs a horizontal
 * LinearLayoutManager, replacing any manager already set on the RecyclerView.
 */
package com.belnezo.jsqks.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsHomepageColumnBeanKT;
import com.belnezo.jsqks.utils.ImageLoader2;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KsHomeSecondColumnAdapterKT extends BaseAdapterPT {

    public KsHomeSecondColumnAdapterKT(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be LevelTwoNavigationListBean, because convert casts without checking the
        // type.
        convertSecondColumn(helper, (KsHomepageColumnBeanKT.LevelTwoNavigationListBean) item);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    }

    protected void convertSecondColumn(BaseViewHolder helper, KsHomepageColumnBeanKT.LevelTwoNavigationListBean item) {
        ImageView iv = helper.getView(R.id.item_iv_home_center_column_pt);
        helper.setText(R.id.item_tv_home_center_column_pt, item.getColumnTitle());
        ImageLoader2.loadImage(item.getColumnImg(), iv);
    }
}
