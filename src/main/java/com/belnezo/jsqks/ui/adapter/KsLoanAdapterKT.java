/*
 * Binds one loan product per row of a vertical list. Each row gets a rounded logo, an optional
 * tag, a title, a maximum amount, an introduction, a monthly rate and a review term. convert casts
 * each item to ColumnContentListBean and passes it to bindLoan, which fills every view on each
 * bind. Recycled rows therefore always get fresh text and tag visibility.
 */
package com.belnezo.jsqks.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsHomepageColumnContentKT;
import com.belnezo.jsqks.utils.ImageLoader2;
import com.belnezo.jsqks.utils.NumberFormatUtils;
import com.belnezo.jsqks.utils.ResourceUtils;
import com.belnezo.jsqks.utils.RoundedCornerTransformation;
import com.belnezo.jsqks.utils.ScreenUtils;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

/**
 * <p>描述：精选适配器</p>
 */
public class KsLoanAdapterKT extends BaseAdapterPT {


    public KsLoanAdapterKT(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
       // Every data element must be a ColumnContentListBean, or this cast throws
       // ClassCastException.
       bindLoan(helper, (KsHomepageColumnContentKT.ColumnContentListBean) item);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Setting the layout manager is wrapped so that an exception here is logged at debug level
        // instead of ending the attach.
        try {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        } catch (Exception e) {
            Log.d("1511",e.getMessage());
        }
    }

    /**
     * 绑定产品
     * @param helper
     * @param item
     */
    protected void bindLoan(BaseViewHolder helper, KsHomepageColumnContentKT.ColumnContentListBean item) {
        // Pattern "0" prints the term with no fraction digits, rounding half-even, so a fractional
        // term of 3.7 prints "4".
        String checkTermStr = new DecimalFormat("0").format(item.getCheckTerm());

        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.grey1);
        // The radius is 8dp in pixels for this screen, applied to all four corners of the logo.
        RoundedCornerTransformation roundedCornerTransformation = new RoundedCornerTransformation(mContext, ScreenUtils.dp2px(mContext,8));
        roundedCornerTransformation.setCorners(true,true,true,true);
        options.transform(roundedCornerTransformation);
        ImageLoader2.loadImage(item.getIconUrl(),  helper.getView(R.id.item_iv_product_logo_pt), options);
        View tagView =  helper.getView(R.id.item_tv_product_tag_pt);
        // A null or empty label hides the tag view entirely; any other value shows it.
        if (TextUtils.isEmpty(item.getLabelContent())) {
            tagView.setVisibility(View.GONE);
        }else {
            tagView.setVisibility(View.VISIBLE);
        }

        // 格式化最高额度
        String maxAmount = NumberFormatUtils.formatThousands(item.getMaxAmount(), ".");
        // The amount line is the currency unit, a space and the formatted maximum. The rate
        // template gets the rate plus "%", so a rate of 2 becomes "2%".
        helper.setText(R.id.item_tv_product_title_pt, item.getContentTitle())
                .setText(R.id.item_tv_product_tag_pt, item.getLabelContent())
                .setText(R.id.item_tv_product_money_range_pt, ResourceUtils.getString(R.string.kt_monetaryUnit_kj) + " " + maxAmount)
                .setText(R.id.item_product_tv_introduction_pt, item.getDisplayText())
                .setText(R.id.item_product_tv_interest_range_pt, ResourceUtils.getString(R.string.kt_loan_interest_kj, item.getMonthRate() + "%"))
                .setText(R.id.item_product_tv_examine_time_pt, ResourceUtils.getString(R.string.kt_apply_time_kj, checkTermStr))
        ;
    }
}
