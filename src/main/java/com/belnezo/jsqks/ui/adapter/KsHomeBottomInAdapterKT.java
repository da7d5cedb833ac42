/*
 * Binds product cards for a home list: a logo with 8dp rounded corners, the title, an optional
 * tag, the maximum amount, a description, the monthly rate and the review term. Each item is cast
 * from the untyped row object to the column content bean in convert. Every text goes through a
 * string resource or a formatter before it is set on the row.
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

public class KsHomeBottomInAdapterKT extends BaseAdapterPT {

    private int displayType = 1;

    public KsHomeBottomInAdapterKT(int layoutResId, @Nullable List<KsHomepageColumnBeanKT.LevelThreeNavigationListBean.ContentVOListBeanX> data, int displayType) {
        super(layoutResId, data);
        this.displayType = displayType;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertBottomIn(helper, (KsHomepageColumnBeanKT.LevelThreeNavigationListBean.ContentVOListBeanX) item);
    }

    protected void convertBottomIn(BaseViewHolder helper, KsHomepageColumnBeanKT.LevelThreeNavigationListBean.ContentVOListBeanX item) {
        // The pattern "0" prints the term with no decimal places, rounding half-even if the value
        // has a fraction: 2.5 becomes "2" and 3.5 becomes "4".
        DecimalFormat df = new DecimalFormat("0");
        String checkTimeFormat = df.format(item.getCheckTerm());
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.grey1);  //设置预览图
        RoundedCornerTransformation roundedCornerTransformation = new RoundedCornerTransformation(mContext, ScreenUtils.dp2px(mContext, 8.0F));
        roundedCornerTransformation.setCorners(true, true, true, true);
        options.transform(roundedCornerTransformation);
        ImageLoader2.loadImage(item.getIconUrl(), helper.getView(R.id.item_iv_product_logo_pt), options);
        View tagTextView = helper.getView(R.id.item_tv_product_tag_pt);
        // The tag view is hidden when the label is null or empty, and shown otherwise.
        if (TextUtils.isEmpty(item.getLabelContent())) {
            tagTextView.setVisibility(View.GONE);
        } else {
            tagTextView.setVisibility(View.VISIBLE);
        }
        String maxAmount = NumberFormatUtils.formatThousands(item.getMaxAmount(), ".");
        // Interest gets a literal percent sign appended to the rate's string form before it goes
        // into its string resource, so a rate of 1.5 is passed as "1.5%".
        helper.setText(R.id.item_tv_product_title_pt, item.getContentTitle())
                .setText(R.id.item_tv_product_tag_pt, item.getLabelContent())
                .setText(R.id.item_tv_product_money_range_pt, ResourceUtils.getString(R.string.kt_monetaryUnit_kj) + " " + maxAmount)
                .setText(R.id.item_product_tv_introduction_pt, item.getDisplayText())
                .setText(R.id.item_product_tv_interest_range_pt, ResourceUtils.getString(R.string.kt_loan_interest_kj, item.getMonthRate() + "%"))
                .setText(R.id.item_product_tv_examine_time_pt, ResourceUtils.getString(R.string.kt_apply_time_kj, checkTimeFormat));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}
