/*
 * Connects MainFragActivityKs to its layout in the ButterKnife manner. The constructor looks up
 * each view in source and casts it into the activity's field. For the ten clickable views it also
 * installs a debouncing listener that forwards to the activity's single onClick. It keeps its own
 * reference to each clickable view, so unbind can detach the listeners after the activity's fields
 * are cleared. The constructor must run before the activity touches any bound field, and unbind
 * may run only once; a second call throws.
 */
package com.belnezo.jsqks.ui.LoanCalculator.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.ui.LoanCalculator.widget.KsExclamatoryMarkEditText;

public class MainFragActivityKs_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind, which is also how a repeated unbind is
     * detected.
     */
    private MainFragActivityKs target;

    /**
     * These hold the clickable views themselves, apart from the activity's fields, so unbind can
     * still reach each view to remove its listener after nulling those fields.
     */
    private View viewIvRight;
    private View viewTvTextTl;
    private View viewIvDownTl;
    private View viewTvTextPm;
    private View viewIvDownPm;
    private View viewTvTextRf;
    private View viewIvDownRf;
    private View viewTvCalculate;
    private View viewTvReset;
    private View viewIvDoubt;

    @UiThread
    public MainFragActivityKs_ViewBinding(MainFragActivityKs target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up once, cast into the activity's field,
        // saved here, then given its listener, in that order.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        viewIvRight = view;
        // Drops a click that arrives before the main thread has re-enabled clicks after the
        // previous one, then forwards the clicked view to target.onClick, where its id picks the
        // case.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Views without a click handler are found and cast in one call and are not kept here,
        // since unbind only has to clear the activity's field for them.
        target.tvPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'tvPrincipal'", TextView.class);
        target.edPrincipal = Utils.findRequiredViewAsType(source, R.id.ed_principal, "field 'edPrincipal'", KsExclamatoryMarkEditText.class);
        target.tvAnnualInterestRate = Utils.findRequiredViewAsType(source, R.id.tv_annual_interest_rate, "field 'tvAnnualInterestRate'", TextView.class);
        target.edAnnualInterestRate = Utils.findRequiredViewAsType(source, R.id.ed_annual_interest_rate, "field 'edAnnualInterestRate'", KsExclamatoryMarkEditText.class);
        target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", TextView.class);
        target.tvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tvTimeLimit'", TextView.class);
        target.edTimeLimit = Utils.findRequiredViewAsType(source, R.id.ed_time_limit, "field 'edTimeLimit'", KsExclamatoryMarkEditText.class);
        // The term unit label is clickable as well as its arrow below; both reach the same onClick
        // case that opens the unit popup.
        view = Utils.findRequiredView(source, R.id.tv_text_tl, "field 'tvTextTl' and method 'onClick'");
        target.tvTextTl = Utils.castView(view, R.id.tv_text_tl, "field 'tvTextTl'", TextView.class);
        viewTvTextTl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_down_tl, "field 'ivDownTl' and method 'onClick'");
        target.ivDownTl = Utils.castView(view, R.id.iv_down_tl, "field 'ivDownTl'", ImageView.class);
        viewIvDownTl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
        // Same label-plus-arrow pairing for the payment method selector.
        view = Utils.findRequiredView(source, R.id.tv_text_pm, "field 'tvTextPm' and method 'onClick'");
        target.tvTextPm = Utils.castView(view, R.id.tv_text_pm, "field 'tvTextPm'", TextView.class);
        viewTvTextPm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_down_pm, "field 'ivDownPm' and method 'onClick'");
        target.ivDownPm = Utils.castView(view, R.id.iv_down_pm, "field 'ivDownPm'", ImageView.class);
        viewIvDownPm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvReimbursementFrequency = Utils.findRequiredViewAsType(source, R.id.tv_reimbursement_frequency, "field 'tvReimbursementFrequency'", TextView.class);
        // This label and the arrow below are the views setReimbursementVisible hides; while they
        // are gone they receive no clicks.
        view = Utils.findRequiredView(source, R.id.tv_text_rf, "field 'tvTextRf' and method 'onClick'");
        target.tvTextRf = Utils.castView(view, R.id.tv_text_rf, "field 'tvTextRf'", TextView.class);
        viewTvTextRf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_down_rf, "field 'ivDownRf' and method 'onClick'");
        target.ivDownRf = Utils.castView(view, R.id.iv_down_rf, "field 'ivDownRf'", ImageView.class);
        viewIvDownRf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Clicks here start the validate-and-delay path in onClick.
        view = Utils.findRequiredView(source, R.id.tv_calculate, "field 'tvCalculate' and method 'onClick'");
        target.tvCalculate = Utils.castView(view, R.id.tv_calculate, "field 'tvCalculate'", TextView.class);
        viewTvCalculate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        viewTvReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The result container, list and summary views are bound without listeners.
        target.layoutCalculate = Utils.findRequiredViewAsType(source, R.id.layout_calculate, "field 'layoutCalculate'", LinearLayout.class);
        target.rvCalculateInfo = Utils.findRequiredViewAsType(source, R.id.rv_calculate_info, "field 'rvCalculateInfo'", RecyclerView.class);
        target.tvCapital = Utils.findRequiredViewAsType(source, R.id.tv_capital, "field 'tvCapital'", TextView.class);
        target.tvTotalInterest = Utils.findRequiredViewAsType(source, R.id.tv_totalInterest, "field 'tvTotalInterest'", TextView.class);
        target.tvPrincipalAndInterest = Utils.findRequiredViewAsType(source, R.id.tv_principal_and_interest, "field 'tvPrincipalAndInterest'", TextView.class);
        target.fraNestedscrollviewPt = Utils.findRequiredViewAsType(source, R.id.fra_nestedscrollview_pt, "field 'fraNestedscrollviewPt'", NestedScrollView.class);
        // Not clickable here; the activity uses it only as the anchor for the payment method
        // popup.
        target.clickArea = Utils.findRequiredViewAsType(source, R.id.click_area, "field 'clickArea'", LinearLayout.class);
        target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_doubt, "field 'ivDoubt' and method 'onClick'");
        target.ivDoubt = Utils.castView(view, R.id.iv_doubt, "field 'ivDoubt'", ImageView.class);
        viewIvDoubt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainFragActivityKs target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all 27 view fields the constructor set on the activity; any activity code that
        // reads them afterwards, including runnables posted with a delay, sees null.
        target.ivRight = null;
        target.tvPrincipal = null;
        target.edPrincipal = null;
        target.tvAnnualInterestRate = null;
        target.edAnnualInterestRate = null;
        target.percent = null;
        target.tvTimeLimit = null;
        target.edTimeLimit = null;
        target.tvTextTl = null;
        target.ivDownTl = null;
        target.tvPaymentMethod = null;
        target.tvTextPm = null;
        target.ivDownPm = null;
        target.tvReimbursementFrequency = null;
        target.tvTextRf = null;
        target.ivDownRf = null;
        target.tvCalculate = null;
        target.tvReset = null;
        target.layoutCalculate = null;
        target.rvCalculateInfo = null;
        target.tvCapital = null;
        target.tvTotalInterest = null;
        target.tvPrincipalAndInterest = null;
        target.fraNestedscrollviewPt = null;
        target.clickArea = null;
        target.layoutData = null;
        target.ivDoubt = null;

        // Removes each listener through the saved view, since the activity's fields are already
        // null, then drops the saved reference so this object no longer holds the view.
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewTvTextTl.setOnClickListener(null);
        viewTvTextTl = null;
        viewIvDownTl.setOnClickListener(null);
        viewIvDownTl = null;
        viewTvTextPm.setOnClickListener(null);
        viewTvTextPm = null;
        viewIvDownPm.setOnClickListener(null);
        viewIvDownPm = null;
        viewTvTextRf.setOnClickListener(null);
        viewTvTextRf = null;
        viewIvDownRf.setOnClickListener(null);
        viewIvDownRf = null;
        viewTvCalculate.setOnClickListener(null);
        viewTvCalculate = null;
        viewTvReset.setOnClickListener(null);
        viewTvReset = null;
        viewIvDoubt.setOnClickListener(null);
        viewIvDoubt = null;
    }
}
