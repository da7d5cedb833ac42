/*
 * Renders history entries as a vertical list. Each row shows a logo with rounded corners, a title,
 * an optional tag, the maximum amount with a currency prefix and the formatted update time.
 * Attaching the adapter to a RecyclerView also installs a vertical LinearLayoutManager, replacing
 * any manager that view had. A divider is shown on every row except the first data row.
 */
package com.belnezo.jsqks.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsColumnHistoryKT;
import com.belnezo.jsqks.utils.DateFormatUtils;
import com.belnezo.jsqks.utils.ImageLoader2;
import com.belnezo.jsqks.utils.NumberFormatUtils;
import com.belnezo.jsqks.utils.ResourceUtils;
import com.belnezo.jsqks.utils.RoundedCornerTransformation;
import com.belnezo.jsqks.utils.ScreenUtils;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KsHistoryAdapterKT extends BaseAdapterPT {

    public KsHistoryAdapterKT(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertHistory(helper, (KsColumnHistoryKT) item);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    protected void convertHistory(BaseViewHolder helper, KsColumnHistoryKT item) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.grey1);  //设置预览图
        // The 5dp corner radius is converted to pixels on every bind, and all four corners are
        // rounded.
        RoundedCornerTransformation roundedCornerTransformation = new RoundedCornerTransformation(mContext, ScreenUtils.dp2px(mContext, 5.0F));
        roundedCornerTransformation.setCorners(true, true, true, true);
        options.transform(roundedCornerTransformation);
        ImageLoader2.loadImage(item.getIconUrl(), helper.getView(R.id.item_iv_product_logo_pt), options);
        View view = helper.getView(R.id.item_view_divider_pt);
        // The adapter position includes header rows: with one header, the first data row has
        // position 1 and 1 > 1 is false, so its divider is hidden; the second row (2 > 1) shows
        // it.
        boolean showDivider = helper.getAdapterPosition() > getHeaderLayoutCount();
        view.setVisibility(showDivider ? View.VISIBLE : View.GONE);


        View tagTextView = helper.getView(R.id.item_tv_product_tag_pt);
        // The tag view is hidden when the label is null or empty, so rows without a label leave no
        // empty tag behind.
        if (TextUtils.isEmpty(item.getLabelContent())) {
            tagTextView.setVisibility(View.GONE);
        } else {
            tagTextView.setVisibility(View.VISIBLE);
        }
        // The maximum amount gets thousands formatting, with "." passed as the separator argument.
        String maxAmount = NumberFormatUtils.formatThousands(item.getMaxAmount(), ".");
        helper.setText(R.id.item_tv_product_title_pt, item.getContentTitle())
                .setText(R.id.item_tv_product_tag_pt, item.getLabelContent())
                .setText(R.id.item_tv_product_money_range_pt, ResourceUtils.getString(R.string.kt_monetaryUnit_kj) + " " + maxAmount)
                .setText(R.id.item_tv_product_time_pt, DateFormatUtils.formatDate(item.getUpdateTime()));
    }
}
