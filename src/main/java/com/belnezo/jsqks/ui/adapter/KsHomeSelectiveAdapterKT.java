/*
 * Binds one selected loan product per row. Each row gets a rounded logo, an optional tag, a title,
 * a maximum amount, an introduction, a monthly rate and a review term. A divider is hidden on the
 * last data row. convert casts each item to the product bean and passes it to bindProduct, which
 * sets every view on each bind. Visibility is set in both directions, so a recycled row never
 * keeps the previous item's state.
 */
package com.belnezo.jsqks.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsHomepageColumnBeanKT;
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
 * <p>描述：首页精选适配器</p>
 */
public class KsHomeSelectiveAdapterKT extends BaseAdapterPT {

    private int displayMode = 1;

    /**
     * The data list must hold ContentVOListBean items, because convert casts every element to that
     * type and any other element throws ClassCastException.
     */
    public KsHomeSelectiveAdapterKT(int layoutResId, @Nullable List<KsHomepageColumnBeanKT.SelectiveLoanBean.ContentVOListBean> data, int displayMode) {
        super(layoutResId, data);
        this.displayMode = displayMode;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindProduct(helper, (KsHomepageColumnBeanKT.SelectiveLoanBean.ContentVOListBean) item);
    }

    /**
     * 绑定产品
     * @param helper
     * @param item
     */
    protected void bindProduct(BaseViewHolder helper, KsHomepageColumnBeanKT.SelectiveLoanBean.ContentVOListBean item) {
        // DecimalFormat with pattern "0" prints the review term with no fraction digits, rounding
        // half-even, so a fractional term of 3.7 prints "4" and 2.5 prints "2".
        String checkTermStr = new DecimalFormat("0").format(item.getCheckTerm());
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.grey1);
        // The corner radius is 8dp converted to pixels for the current screen, and setCorners
        // turns rounding on for all four corners.
        RoundedCornerTransformation roundedCornerTransformation = new RoundedCornerTransformation(mContext, ScreenUtils.dp2px(mContext,8));
        roundedCornerTransformation.setCorners(true,true,true,true);
        options.transform(roundedCornerTransformation);
        ImageLoader2.loadImage(item.getIconUrl(),  helper.getView(R.id.item_iv_product_logo_pt), options);

        View tagView =  helper.getView(R.id.item_tv_product_tag_pt);
        // TextUtils.isEmpty is true for both null and "", so a missing label hides the tag view
        // completely.
        if (TextUtils.isEmpty(item.getLabelContent())) {
            tagView.setVisibility(View.GONE);
        }else {
            tagView.setVisibility(View.VISIBLE);
        }

        // 设置是否为最后一条
        if (helper.getPosition() >= getData().size() - 1 + getHeaderLayoutCount()) {
            // Example: with 5 items and 1 header, the last item sits at position 5, and 5 >= 5 - 1
            // + 1 hides its divider; positions 1 to 4 show theirs.
            helper.getView(R.id.item_column_content_line_pt).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.item_column_content_line_pt).setVisibility(View.VISIBLE);
        }

        // 格式化最高额度
        String maxAmount = NumberFormatUtils.formatThousands(item.getMaxAmount(), ".");

        // The amount line joins the currency unit string, a space and the formatted maximum. The
        // rate line fills the interest template with the rate followed by a percent sign, so a
        // rate of 1.5 becomes "1.5%".
        helper.setText(R.id.item_tv_product_title_pt, item.getContentTitle())
                .setText(R.id.item_tv_product_tag_pt, item.getLabelContent())
                .setText(R.id.item_tv_product_money_range_pt, ResourceUtils.getString(R.string.kt_monetaryUnit_kj) + " " + maxAmount)
                .setText(R.id.item_product_tv_introduction_pt, item.getDisplayText())
                .setText(R.id.item_product_tv_interest_range_pt, ResourceUtils.getString(R.string.kt_loan_interest_kj, item.getMonthRate() + "%"))
                .setText(R.id.item_product_tv_examine_time_pt, ResourceUtils.getString(R.string.kt_apply_time_kj, checkTermStr))
        ;
    }

}
