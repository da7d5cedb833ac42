/*
 * Runs the loan calculator screen. It binds the input fields and three selector popups. On
 * calculate it checks that principal, rate and term are filled, then after 400 ms hands their
 * texts, plus the term unit and payment method labels, to LoanPresenter.calculate. The presenter
 * answers through showSchedule, which fills the list and summary and ends the loading state the
 * calculate click began. The method, frequency and unit selections depend on each other: each
 * handler rewrites the shared label lists and the popups' data so the offered units match the
 * chosen method and frequency. All choice logic compares displayed label text against string
 * resources.
 */
package com.belnezo.jsqks.ui.LoanCalculator.main;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.mvp.KsBaseMvpFragmentActivityKT;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;
import com.belnezo.jsqks.ui.LoanCalculator.model.LoanRecord;
import com.belnezo.jsqks.ui.LoanCalculator.adapter.KsCalculateDataAdapter;
import com.belnezo.jsqks.ui.LoanCalculator.other.ActivityCalculatorAboutKs;
import com.belnezo.jsqks.ui.LoanCalculator.widget.HintInputPopup;
import com.belnezo.jsqks.ui.LoanCalculator.widget.KsExclamatoryMarkEditText;
import com.belnezo.jsqks.ui.LoanCalculator.widget.TextSelectPopup;
import com.belnezo.jsqks.utils.DialogUtils;
import com.belnezo.jsqks.utils.ResourceUtils;

import io.reactivex.ObservableTransformer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 贷款计算器主界面
 */

public class MainFragActivityKs extends KsBaseMvpFragmentActivityKT implements LoanView {

    /**
     * Filled by MainFragActivityKs_ViewBinding's constructor and set back to null by its unbind,
     * so these view fields are only usable between those two calls.
     */
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_principal)
    TextView tvPrincipal;
    @BindView(R.id.ed_principal)
    KsExclamatoryMarkEditText edPrincipal;
    @BindView(R.id.tv_annual_interest_rate)
    TextView tvAnnualInterestRate;
    @BindView(R.id.ed_annual_interest_rate)
    KsExclamatoryMarkEditText edAnnualInterestRate;
    @BindView(R.id.percent)
    TextView percent;
    @BindView(R.id.tv_time_limit)
    TextView tvTimeLimit;
    @BindView(R.id.ed_time_limit)
    KsExclamatoryMarkEditText edTimeLimit;
    @BindView(R.id.tv_text_tl)
    TextView tvTextTl;
    @BindView(R.id.iv_down_tl)
    ImageView ivDownTl;
    @BindView(R.id.tv_payment_method)
    TextView tvPaymentMethod;
    @BindView(R.id.tv_text_pm)
    TextView tvTextPm;
    @BindView(R.id.iv_down_pm)
    ImageView ivDownPm;
    @BindView(R.id.tv_reimbursement_frequency)
    TextView tvReimbursementFrequency;
    @BindView(R.id.tv_text_rf)
    TextView tvTextRf;
    @BindView(R.id.iv_down_rf)
    ImageView ivDownRf;
    @BindView(R.id.tv_calculate)
    TextView tvCalculate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.layout_calculate)
    LinearLayout layoutCalculate;
    @BindView(R.id.rv_calculate_info)
    RecyclerView rvCalculateInfo;
    @BindView(R.id.tv_capital)
    TextView tvCapital;
    @BindView(R.id.tv_totalInterest)
    TextView tvTotalInterest;
    @BindView(R.id.tv_principal_and_interest)
    TextView tvPrincipalAndInterest;
    @BindView(R.id.fra_nestedscrollview_pt)
    NestedScrollView fraNestedscrollviewPt;
    @BindView(R.id.click_area)
    LinearLayout clickArea;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.iv_doubt)
    ImageView ivDoubt;
    /**
     * Kept with its concrete LoanPresenter type so requestCalculation can call calculate on it; it
     * is assigned only in createPresenter.
     */
    private LoanPresenter presenter;

    //NOTE: override to init presenter
    @Override
    public BasePresenter createPresenter() {
        presenter = new LoanPresenter(this,this);
        return presenter;
    }

    @Override
    public void initView() {
        setTitleBarVisibility(View.GONE);
        // frequencyChoices shares its list. timeLimitChoices is a copy, so it keeps both units
        // through the clear-and-refill of timeLimitUnitItems in onFrequencySelected.
        frequencyChoices = frequencyItems;
        timeLimitChoices = new ArrayList<>(timeLimitUnitItems);
        // The adapter starts over the empty calculateInfoList; each result is later handed to it
        // through setNewData in showSchedule.
        calculateAdapter = new KsCalculateDataAdapter(R.layout.ks_item_calculate_data, calculateInfoList);
        rvCalculateInfo.setAdapter(calculateAdapter);
        // Each input field reports through its input listener to scheduleTip, which shows the one
        // shared hint popup under that field 400 ms later.
        edPrincipal.setInputListener(this::showPrincipalTip);
        edAnnualInterestRate.setInputListener(this::showRateTip);
        edTimeLimit.setInputListener(this::showTimeLimitTip);
        // The presenter reads the term as a whole number, so this field takes digits only.
        edTimeLimit.getEtText().setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    private void showPrincipalTip() {
        scheduleTip(edPrincipal);
    }

    private void showRateTip() {
        scheduleTip(edAnnualInterestRate);
    }

    private void showTimeLimitTip() {
        scheduleTip(edTimeLimit);
    }

    @Override
    public <T> ObservableTransformer<T, T> getLifecycleTransformer() {
        return bindToLifecycle();
    }


    private TextSelectPopup paymentMethodPopup;
    private TextSelectPopup timeLimitPopup;
    private TextSelectPopup frequencyPopup;//  还款频率
    private KsCalculateDataAdapter calculateAdapter;
    /**
     * The order here is the order shown in the method popup. Only the one-time settlement entry
     * gets special handling: onPaymentMethodSelected compares the chosen text with that resource
     * string.
     */
    private ArrayList<String> paymentMethodItems = new ArrayList<>(Arrays.asList(ResourceUtils.getString(R.string.equivalent_principal_and_interest),
            ResourceUtils.getString(R.string.equivalent_principal), ResourceUtils.getString(R.string.payment_of_interest_on_schedule), ResourceUtils.getString(R.string.one_time_settlement)));
    /**
     * Not modified in the shown code; frequencyChoices names this same list, so resetting the
     * frequency popup with it restores monthly and annually.
     */
    private ArrayList<String> frequencyItems = new ArrayList<>(Arrays.asList(ResourceUtils.getString(R.string.monthly), ResourceUtils.getString(R.string.annually)));
    /**
     * Mutable, and shared with the time-limit popup when that popup is built from it or given it
     * by setData. onFrequencySelected narrows it to year alone for annual repayment, and
     * onPaymentMethodSelected refills both units from timeLimitChoices.
     */
    private ArrayList<String> timeLimitUnitItems = new ArrayList<>(Arrays.asList(ResourceUtils.getString(R.string.month), ResourceUtils.getString(R.string.year)));//期限
    private ArrayList<String> frequencyChoices;
    private ArrayList<String> timeLimitChoices;
    /**
     * Single entry, offered as the only term unit while one-time settlement is the chosen method.
     */
    private ArrayList<String> dayUnitItems = new ArrayList<>(Arrays.asList(ResourceUtils.getString(R.string.day)));
    private List<LoanRecord> calculateInfoList = new ArrayList<>();

    private HintInputPopup exclamatoryTip;


    /**
     * One handler for the ten clickable views bound in MainFragActivityKs_ViewBinding; each
     * selector's arrow and its label text fall into the same case.
     */
    @OnClick({R.id.iv_doubt, R.id.tv_text_tl, R.id.tv_text_pm, R.id.iv_right, R.id.tv_calculate, R.id.tv_reset, R.id.iv_down_pm, R.id.iv_down_tl, R.id.iv_down_rf, R.id.tv_text_rf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                startActivity(new Intent(this, ActivityCalculatorAboutKs.class));
                break;
            case R.id.tv_calculate:
                // A calculation starts only when principal, rate and term all have text; otherwise
                // the click is dropped without any message.
                if (TextUtils.isEmpty(edPrincipal.getText())) {
                    return;
                }

                if (TextUtils.isEmpty(edAnnualInterestRate.getText())) {
                    return;
                }

                if (TextUtils.isEmpty(edTimeLimit.getText())) {
                    return;
                }

                // Nested scrolling of the list is switched off, a loading indicator shown and old
                // results hidden; showSchedule reverses all three.
                rvCalculateInfo.setNestedScrollingEnabled(false);
                showLoading(false, false);
                layoutData.setVisibility(View.GONE);
                // The fields and labels are read when the posted call runs, 400 ms after the
                // click, so edits made in that window are included.
                this.tvCalculate.postDelayed(() -> requestCalculation(), 400);

                break;
            case R.id.tv_reset:
                resetInputs();
                break;
            case R.id.iv_doubt:
                DialogUtils.showDialog(getContext(), ResourceUtils.getString(R.string.doubt_content), ResourceUtils.getString(R.string.ok), " ", null, null, true);
                break;
            case R.id.iv_down_pm:
            case R.id.tv_text_pm://计算方法
                // Each selector popup is built on first use and then reused, so later changes to
                // the label lists reach it only through the setData calls in the selection
                // handlers.
                if (paymentMethodPopup == null) {
                    paymentMethodPopup = new TextSelectPopup(this, clickArea, paymentMethodItems);
                    paymentMethodPopup.setOnTextSelectListener(this::onPaymentMethodSelected);
                }
                paymentMethodPopup.showAtAnchor(clickArea);
                break;
            case R.id.iv_down_rf:
            case R.id.tv_text_rf://还款频率
                if (frequencyPopup == null) {
                    frequencyPopup = new TextSelectPopup(this, tvTextRf, frequencyItems);
                    frequencyPopup.setOnTextSelectListener(this::onFrequencySelected);
                }
                frequencyPopup.showToRight(tvReimbursementFrequency);
                break;

            case R.id.tv_text_tl://期限单位
            case R.id.iv_down_tl:
                if (timeLimitPopup == null) {
                    // Created after one-time settlement was chosen, it offers days only.
                    timeLimitPopup = new TextSelectPopup(this, tvTextTl, tvTextTl.getText().equals(ResourceUtils.getString(R.string.day)) ? dayUnitItems : timeLimitUnitItems);
                    timeLimitPopup.setOnTextSelectListener(this::onTimeLimitUnitSelected);
                }
                timeLimitPopup.showToRight(edTimeLimit);
                break;
        }
    }

    /**
     * One-time settlement forces the term unit to days and hides the repayment frequency row. Any
     * other method shows the row again. If the state left behind has annual frequency or day
     * units, it also restores both unit choices and resets to month and monthly. For example,
     * going from one-time settlement (unit day) to equal principal gives month and monthly, while
     * monthly with year units is kept as it is.
     */
    private void onPaymentMethodSelected(String paymentMethod) {
        this.tvTextPm.setText(paymentMethod);
        if (paymentMethod.equals(ResourceUtils.getString(R.string.one_time_settlement))) {
            if (timeLimitPopup != null) timeLimitPopup.setData(dayUnitItems);
            this.tvTextTl.setText(ResourceUtils.getString(R.string.day));
            setReimbursementVisible(false);
        } else {
            if (this.tvTextRf.getText().equals(ResourceUtils.getString(R.string.annually))
                    || this.tvTextTl.getText().equals(ResourceUtils.getString(R.string.day))) {
                // Refilled in place from the saved copy, so a popup that holds this list offers
                // month and year again.
                timeLimitUnitItems.clear();
                timeLimitUnitItems.addAll(timeLimitChoices);
                if (timeLimitPopup != null) timeLimitPopup.setData(timeLimitChoices);
                if (frequencyPopup != null) frequencyPopup.setData(frequencyChoices);
                this.tvTextTl.setText(ResourceUtils.getString(R.string.month));
                this.tvTextRf.setText(ResourceUtils.getString(R.string.monthly));
            }
            setReimbursementVisible(true);
        }
    }

    private void onTimeLimitUnitSelected(String unit) {
        this.tvTextTl.setText(unit);
    }

    /**
     * Monthly offers month and year and selects month; annually offers only year and selects it,
     * so annual repayment cannot have a term in months. The unit label is rewritten every time,
     * replacing any unit picked before.
     */
    private void onFrequencySelected(String frequency) {
        this.tvTextRf.setText(frequency);
        // Cleared in place rather than replaced, so a popup created from it keeps seeing the same
        // list.
        timeLimitUnitItems.clear();
        String unitSelected;
        if (frequency.equals(ResourceUtils.getString(R.string.monthly))) {
            unitSelected = ResourceUtils.getString(R.string.month);
            timeLimitUnitItems.add(unitSelected);
            timeLimitUnitItems.add(ResourceUtils.getString(R.string.year));
        } else {
            unitSelected = ResourceUtils.getString(R.string.year);
            timeLimitUnitItems.add(unitSelected);
        }
        if (timeLimitPopup != null) {
            timeLimitPopup.setData(timeLimitUnitItems);
        }
        this.tvTextTl.setText(unitSelected);
    }

    /**
     * Passes the three field texts as entered and the unit and method labels. The frequency label
     * is not an argument; it affects the result only by restricting which term unit can be chosen.
     */
    private void requestCalculation() {
        presenter.calculate(
                edPrincipal.getText()       // 本金
                , edAnnualInterestRate.getText() // 年利率
                , edTimeLimit.getText()      // 期限
                , tvTextTl.getText().toString() //期限单位
                , tvTextPm.getText().toString() // 计算方法-等本等息等
        );
    }

    private void setReimbursementVisible(boolean visible) {
        if (visible) {
            this.tvReimbursementFrequency.setVisibility(View.VISIBLE);
            this.tvTextRf.setVisibility(View.VISIBLE);
            this.ivDownRf.setVisibility(View.VISIBLE);
        } else {
            this.tvReimbursementFrequency.setVisibility(View.GONE);
            this.tvTextRf.setVisibility(View.GONE);
            this.ivDownRf.setVisibility(View.GONE);
        }
    }

    /**
     * Clears only the three text fields and hides the results; the method, unit and frequency
     * labels and the adapter's rows stay as they were.
     */
    private void resetInputs() {
        edPrincipal.clearText();
        edAnnualInterestRate.clearText();
        edTimeLimit.clearText();
        layoutData.setVisibility(View.GONE);
    }

    /**
     * Defers the hint 400 ms through the anchor's own message queue; showExclamatoryTip then
     * creates the shared popup if needed and shows it below that field.
     */
    private void scheduleTip(KsExclamatoryMarkEditText anchor) {
        anchor.postDelayed(() -> showExclamatoryTip(anchor), 400);
    }

    private void showExclamatoryTip(KsExclamatoryMarkEditText anchor) {
        if (exclamatoryTip == null) {
            exclamatoryTip = new HintInputPopup(this);
        }
        exclamatoryTip.showBelow(anchor);
    }

    @Override
    public void showSchedule(List<LoanRecord> loanSchedule, LoanRecord summary) {
        calculateAdapter.setNewData(loanSchedule);

        // Two decimals and at least one integer digit, with no grouping and the default locale's
        // separator: 1234.5 becomes 1234.50 and 0.5 becomes 0.50.
        DecimalFormat df = new DecimalFormat("##0.00");
        tvCapital.setText(df.format(summary.getPrincipal()));
        tvTotalInterest.setText(df.format(summary.getTotalPayment()));
        tvPrincipalAndInterest.setText(df.format(summary.getTotalInterest()));

        layoutData.setVisibility(View.VISIBLE);
        rvCalculateInfo.setNestedScrollingEnabled(true);
        hideLoading();
    }

    /**
     * Returns the activity itself as the lifecycle provider the base MVP class asks for.
     */
    @Override
    public LifecycleTransformerProvider getMvpView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ks_layout_loan_calculator_main;
    }

    public Context getContext() {
        return this;
    }
}
