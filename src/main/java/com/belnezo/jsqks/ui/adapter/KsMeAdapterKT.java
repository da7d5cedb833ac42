/*
 * Shows the personal-page menu as a vertical list. Each row gets a title and an icon taken from a
 * drawable resource id carried by the bean.
 */
package com.belnezo.jsqks.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsMeContentBeanKT;
import com.belnezo.jsqks.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * <p>描述：我的列表</p>
 */
public class KsMeAdapterKT extends BaseAdapterPT {

    public KsMeAdapterKT(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every data element must be a KsMeContentBeanKT, or this cast throws ClassCastException.
        bindMeItem(helper, (KsMeContentBeanKT) item);
    }

    protected void bindMeItem(BaseViewHolder helper, KsMeContentBeanKT item) {
        helper.setText(R.id.item_tv_me_title_pt, item.getTitle());
        ImageView logo = helper.getView(R.id.item_iv_me_logo_pt);

        // The icon comes from a resource id, not a URL, so it is set straight on the view without
        // the image loader.
        logo.setImageDrawable(ResourceUtils.getDrawable(item.getIconRes()));
    }
}
