/*
 * Renders a vertical list of columns, each with a header image and a nested grid of its content
 * items drawn by KsWelfareColumnInAdapterKT. Each time a row binds, a new inner adapter is built
 * from that column's content list and set on the row's RecyclerView. A tap on an inner item opens
 * its content detail through BannerJumpUtils, unless the item's status is "2".
 */
package com.belnezo.jsqks.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsHomepageColumnBeanKT;
import com.belnezo.jsqks.utils.BannerJumpUtils;
import com.belnezo.jsqks.utils.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class KsWelfareColumnOutAdapterKT extends BaseAdapterPT {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindColumn(baseViewHolder, (KsHomepageColumnBeanKT.LevelThreeNavigationListBean) o);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }


    /**
     * The constructor is protected, so only subclasses or classes in this package create
     * instances. It passes layout id 0 and null data to BaseAdapterPT.
     */
    protected KsWelfareColumnOutAdapterKT() {
        super(0, null);
    }

    /**
     * 绑定栏目
     */
    protected void bindColumn(BaseViewHolder helper,
                              final KsHomepageColumnBeanKT.LevelThreeNavigationListBean column) {

        // A fresh inner adapter is made on every bind. When it is set on gridLayout below, its
        // onAttachedToRecyclerView gives that RecyclerView the three-span grid.
        KsWelfareColumnInAdapterKT contentAdapter = new KsWelfareColumnInAdapterKT(R.layout.ks_item_column_content_4_kt, column.getContentVOList());
        ImageView imageView = helper.getView(R.id.item_iv_find_pt);
        RecyclerView gridLayout = helper.getView(R.id.item_rv_content_pt);
        ImageLoader2.loadImage(column.getColumnImg(), imageView);
        gridLayout.setAdapter(contentAdapter);
        //item产品点击
        contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the same list that was handed to the inner adapter, so it
                // matches the tapped cell as long as that list is not replaced.
                KsHomepageColumnBeanKT.LevelThreeNavigationListBean.ContentVOListBeanX content = column.getContentVOList().get(position);
                // The constant comes first in "2".equals, so a null status does not throw.
                // Reserved items ignore the tap.
                if (!TextUtils.isEmpty(content.getContentStatus()) && "2".equals(content.getContentStatus())) {
                    //正在预约的无法点击
                } else {
                    // The view's context must be an Activity, or this cast throws
                    // ClassCastException.
                    BannerJumpUtils.openContentDetail((Activity) view.getContext(), content.getDetailSwitch(), content.getId(), "1", content.getLinkUrl(),
                            content.getContentTitle(), content.getStatus());
                }
            }
        });
    }
}
