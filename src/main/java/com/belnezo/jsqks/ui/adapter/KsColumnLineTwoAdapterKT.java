/*
 * Loads each row's icon URL into a NiceImageView, centre-cropped, with a grey placeholder shown
 * while it loads. convert casts items to the column content bean, so any other item type throws
 * ClassCastException.
 */
package com.belnezo.jsqks.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsHomepageColumnBeanKT;
import com.belnezo.jsqks.utils.ImageLoader2;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class KsColumnLineTwoAdapterKT extends BaseAdapterPT {

    public KsColumnLineTwoAdapterKT(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertLineTwo(helper, (KsHomepageColumnBeanKT.LevelThreeNavigationListBean.ContentVOListBeanX) item);
    }

    protected void convertLineTwo(BaseViewHolder helper, KsHomepageColumnBeanKT.LevelThreeNavigationListBean.ContentVOListBeanX item) {
        // A new RequestOptions is built on every bind, so no options object is shared between
        // rows.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.grey1);  //设置预览图
        NiceImageView imageView = helper.getView(R.id.item_iv_one_row_two_columns_pt);
        ImageLoader2.loadImage(item.getIconUrl(), imageView, options);
    }
}
