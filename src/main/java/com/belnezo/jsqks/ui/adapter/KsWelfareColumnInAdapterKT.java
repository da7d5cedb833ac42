/*
 * Binds each content item of a column into a cell of a three-column grid, showing a rounded cover
 * image, a title, a display text and a top banner for status "2" only. convert casts each item and
 * hands it to bindContent. onAttachedToRecyclerView installs the grid layout manager, so the host
 * RecyclerView needs none of its own.
 */
package com.belnezo.jsqks.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsHomepageColumnBeanKT;
import com.belnezo.jsqks.utils.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KsWelfareColumnInAdapterKT extends BaseAdapterPT {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Every item in the data list must be a ContentVOListBeanX, or this cast throws
        // ClassCastException.
        bindContent(baseViewHolder, (KsHomepageColumnBeanKT.LevelThreeNavigationListBean.ContentVOListBeanX) o);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // This replaces any layout manager the RecyclerView had before, with three spans per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
    }

    public KsWelfareColumnInAdapterKT(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    protected void bindContent(BaseViewHolder viewHolder, KsHomepageColumnBeanKT.LevelThreeNavigationListBean.ContentVOListBeanX content) {
        ImageView imageView = viewHolder.getView(R.id.item_iv_product_cover_pt);
        GlideUtils.loadRoundedImage(content.getIconUrl(), imageView, 5);
        viewHolder.setText(R.id.item_tv_product_title_pt, content.getContentTitle());
        viewHolder.setText(R.id.item_tv_product_look_people_pt, content.getDisplayText());
        // isEmpty runs first, so a null status never reaches equals. For example, a rush time of
        // "10" gives the tag text "明天10点开抢".
        if (!TextUtils.isEmpty(content.getContentStatus()) && content.getContentStatus().equals("2")) {
            //预约中
            viewHolder.getView(R.id.layout_rl_top_activity_pt).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.layout_tv_activity_tag_pt, "明天" + content.getRushToPurchaseTime() + "点开抢");
            viewHolder.getView(R.id.layout_rl_top_activity_pt).setClickable(true);
        } else {
            // Both branches set visibility and clickability because cells are reused; without this
            // branch, a reused cell would keep the banner of an earlier reserved item.
            viewHolder.getView(R.id.layout_rl_top_activity_pt).setVisibility(View.GONE);
            viewHolder.getView(R.id.layout_rl_top_activity_pt).setClickable(false);
        }
    }
}
