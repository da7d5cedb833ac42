/*
 * Binds the fragment's layout views to its annotated fields, routes clicks on four views to its
 * onClick, and later undoes both. The constructor runs from ButterKnife.bind in the fragment's
 * onCreateView: it looks each view up by id, casts it to the field's type and stores it in target.
 * unbind runs from onDestroyView: it nulls those fields and removes the four click listeners. The
 * four clickable views are kept in fields so unbind can detach them.
 */
package com.belnezo.jsqks.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnezo.jsqks.R;

public class ProductDetailFragmentKTKs_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second unbind sees null and throws.
     */
    private ProductDetailFragmentKTKs target;

    private View applyView;
    private View amountView;
    private View timePickView;
    private View amountLayoutView;

    @UiThread
    public ProductDetailFragmentKTKs_ViewBinding(final ProductDetailFragmentKTKs target, View source) {
        this.target = target;

        // Reused for each view that gets a click listener.
        View view;
        // Each lookup fails with an error naming the field from the description string if the
        // layout lacks the id or the view has another type.
        target.mRefreshNc = Utils.findRequiredViewAsType(source, R.id.refresh_nc, "field 'mRefreshNc'", SwipeRefreshLayout.class);
        target.mTvAmountRangeNc = Utils.findRequiredViewAsType(source, R.id.fra_tv_lianhe_detail_amount_range_nc, "field 'mTvAmountRangeNc'", TextView.class);
        target.mEditAmountNc = Utils.findRequiredViewAsType(source, R.id.fra_edit_lianhe_detail_amount_nc, "field 'mEditAmountNc'", EditText.class);
        target.mIvWriteNc = Utils.findRequiredViewAsType(source, R.id.fra_iv_lianhe_detail_write_nc, "field 'mIvWriteNc'", ImageView.class);
        target.mTvMonthRangeNc = Utils.findRequiredViewAsType(source, R.id.fra_tv_lianhe_detail_month_range_nc, "field 'mTvMonthRangeNc'", TextView.class);
        target.mTvMonthNc = Utils.findRequiredViewAsType(source, R.id.fra_tv_lianhe_detail_month_nc, "field 'mTvMonthNc'", TextView.class);
        target.mIvmDownNc = Utils.findRequiredViewAsType(source, R.id.fra_iv_lianhe_detail_down_nc, "field 'mIvmDownNc'", ImageView.class);
        target.mTvInterestRateNc = Utils.findRequiredViewAsType(source, R.id.fra_tv_lianhe_detail_interest_rate, "field 'mTvInterestRateNc'", TextView.class);
        target.mTvRepaymentAmountNc = Utils.findRequiredViewAsType(source, R.id.fra_tv_lianhe_detail_repayment_amount_nc, "field 'mTvRepaymentAmountNc'", TextView.class);
        target.mTvApplyTimeNc = Utils.findRequiredViewAsType(source, R.id.fra_tv_lianhe_detail_apply_time_nc, "field 'mTvApplyTimeNc'", TextView.class);
        target.mTvRepaymentMenthodNc = Utils.findRequiredViewAsType(source, R.id.fra_tv_lianhe_detail_repayment_menthod_nc, "field 'mTvRepaymentMenthodNc'", TextView.class);
        target.mTvApplyConditionNc = Utils.findRequiredViewAsType(source, R.id.fra_tv_apply_condition_nc, "field 'mTvApplyConditionNc'", TextView.class);
        target.mTvProductIntroductionNc = Utils.findRequiredViewAsType(source, R.id.fra_tv_product_introduction_nc, "field 'mTvProductIntroductionNc'", TextView.class);
        // The Apply view is both a field and a click source, so it is found once, cast for the
        // field and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.fra_tv_lianhe_detail_apply_nc, "field 'mTvApplyNc' and method 'onClick'");
        target.mTvApplyNc = Utils.castView(view, R.id.fra_tv_lianhe_detail_apply_nc, "field 'mTvApplyNc'", TextView.class);
        applyView = view;
        // DebouncingOnClickListener drops clicks that arrive right after another, so a double tap
        // calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mInterestRateTypeNc = Utils.findRequiredViewAsType(source, R.id.fra_tv_lianhe_detail_interest_rate_type_nc, "field 'mInterestRateTypeNc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvAmount_nc, "field 'mTvAmountNc' and method 'onClick'");
        target.mTvAmountNc = Utils.castView(view, R.id.tvAmount_nc, "field 'mTvAmountNc'", TextView.class);
        amountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The two layouts have no fields and are bound only for their clicks.
        view = Utils.findRequiredView(source, R.id.fra_layout_lianhe_time_pick_nc, "method 'onClick'");
        timePickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.fra_layout_lainhe_amout_nc, "method 'onClick'");
        amountLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductDetailFragmentKTKs target = this.target;
        // Guards against a second unbind; target is cleared first so the check trips on any later
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field set in the constructor so the fragment holds no views after its
        // view is destroyed.
        target.mRefreshNc = null;
        target.mTvAmountRangeNc = null;
        target.mEditAmountNc = null;
        target.mIvWriteNc = null;
        target.mTvMonthRangeNc = null;
        target.mTvMonthNc = null;
        target.mIvmDownNc = null;
        target.mTvInterestRateNc = null;
        target.mTvRepaymentAmountNc = null;
        target.mTvApplyTimeNc = null;
        target.mTvRepaymentMenthodNc = null;
        target.mTvApplyConditionNc = null;
        target.mTvProductIntroductionNc = null;
        target.mTvApplyNc = null;
        target.mInterestRateTypeNc = null;
        target.mTvAmountNc = null;

        // Removes each listener so the views no longer reference target, then drops the stored
        // view.
        applyView.setOnClickListener(null);
        applyView = null;
        amountView.setOnClickListener(null);
        amountView = null;
        timePickView.setOnClickListener(null);
        timePickView = null;
        amountLayoutView.setOnClickListener(null);
        amountLayoutView = null;
    }
}
