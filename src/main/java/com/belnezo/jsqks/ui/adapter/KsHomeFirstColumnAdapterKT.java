/*
 * Binds top-level navigation entries into a five-column grid, each with a title, an image and a
 * rounded tag label. Attaching the adapter to a RecyclerView installs a GridLayoutManager with 5
 * spans, replacing any existing manager.
 */
package com.belnezo.jsqks.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsHomepageColumnBeanKT;
import com.belnezo.jsqks.ui.widget.KsRoundTextViewKT;
import com.belnezo.jsqks.utils.ImageLoader2;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KsHomeFirstColumnAdapterKT extends BaseAdapterPT {

    public KsHomeFirstColumnAdapterKT(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertFirstColumn(helper, (KsHomepageColumnBeanKT.LevelOneNavigationListBean) item);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Five spans means every fifth entry starts a new grid row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
    }

    protected void convertFirstColumn(BaseViewHolder helper, KsHomepageColumnBeanKT.LevelOneNavigationListBean item) {
        ImageView iv = helper.getView(R.id.item_iv_home_pt);
        KsRoundTextViewKT textView = helper.getView(R.id.item_rtv_home_tag_pt);
        helper.setText(R.id.item_tv_home_title_pt, item.getColumnTitle());
        ImageLoader2.loadImage(item.getColumnImg(), iv);
        // A null or empty label colour falls back to fully transparent "#00000000", so the tag has
        // no background; a non-empty value must be a colour string that Color.parseColor accepts,
        // or it throws IllegalArgumentException.
        if (TextUtils.isEmpty(item.getLabelColor())) {
            textView.setBackgroungColorPT(Color.parseColor("#00000000"));
        } else {
            textView.setBackgroungColorPT(Color.parseColor(item.getLabelColor()));
        }
        textView.setText(item.getLabelContent());
    }
}
