/*
 * Binds one image per row and sizes each ImageView to a fixed aspect layout before loading the
 * item's icon URL into it. Items arrive untyped and are cast to the column content bean in
 * convert, so any other item type throws ClassCastException.
 */
package com.belnezo.jsqks.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsHomepageColumnBeanKT;
import com.belnezo.jsqks.utils.ImageLoader2;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KsColumnLineOneAdapterKT extends BaseAdapterPT {

    /**
     * Holds only the most recently computed params; they are recomputed on every bind.
     */
    private ViewGroup.LayoutParams layoutParams;

    public KsColumnLineOneAdapterKT(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertLineOne(helper, (KsHomepageColumnBeanKT.LevelThreeNavigationListBean.ContentVOListBeanX) item);
    }

    protected void convertLineOne(BaseViewHolder helper, KsHomepageColumnBeanKT.LevelThreeNavigationListBean.ContentVOListBeanX item) {
        ImageView imageView = helper.getView(R.id.item_iv_one_row_one_columns_pt);
        // The layout is applied and the image is loaded only when applyAspectLayout returns
        // params; when it returns null, the row's image is left unchanged.
        layoutParams = ImageLoader2.applyAspectLayout(mContext, imageView, 694.0F, 160, 14.0F);
        if (layoutParams != null) {
            imageView.setLayoutParams(layoutParams);
            ImageLoader2.loadImage(item.getIconUrl(), imageView);
        }
    }
}
