/*
 * Loads one product's detail through ProductRepository and pushes formatted text and numbers to
 * ProductView. It also recomputes interest and total repayment when the user changes the amount.
 * fetchProductDetail fills the whole detail screen and then hands the raw bean to
 * showProductDetail. calculateLoan and showLoanTermPicker take that bean as an argument. The
 * interest formula, amount × rate / 100 × days, is the same in the first fill and in the
 * recalculation, so both show matching figures.
 */
package com.belnezo.jsqks.ui.product;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsColumnContentDetailBeanKT;
import com.belnezo.jsqks.http.exception.KsKsApiExceptionKT;
import com.belnezo.jsqks.http.service.ResultCallback;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.mvp.KsCommentFragmentKT;
import com.belnezo.jsqks.utils.PickerDialogUtils;
import com.belnezo.jsqks.utils.ResourceUtils;
import com.hjq.toast.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailPresenter extends BasePresenter {
    private ProductView productView;
    private ProductRepository repository;
    /**
     * Pattern "#.##" keeps at most two decimals and drops trailing zeros, so 1.5 prints as "1.5"
     * and 2.0 as "2". It uses the default locale's symbols, so the dot-to-comma replace below only
     * changes anything where that separator is a dot.
     */
    private DecimalFormat amountFormat;
    /**
     * Used for the limit toasts in calculateLoan and as the host of the term picker dialog.
     */
    private Activity activity;

    public ProductDetailPresenter(Activity activity,ProductView productView) {
        super(productView);
        this.productView = productView;
        this.activity =activity;
        repository = new ProductRepository();
        amountFormat = new DecimalFormat("#.##");
    }

    public void fetchProductDetail(KsCommentFragmentKT fragment,String code) {
        // Both callbacks call notifyHostActivity and hideLoading, so loading ends on success and
        // on failure alike.
        fragment.setLoading(true,true);
        repository.requestProductDetail(code,productView.getLifecycleTransformer(),new ResultCallback<KsColumnContentDetailBeanKT>() {
            @Override
            public void onSuccess(KsColumnContentDetailBeanKT productDetailBean) {
                fragment.notifyHostActivity();
                productView.hideLoading();
                int minAmount = productDetailBean.getMinAmount();
                int maxAmount = productDetailBean.getMaxAmount();
                // The range label divides by one million. For example, a minAmount of 1500000
                // becomes 1.5, then "1.5", then "1,5". showAmount below still gets the raw int.
                String minAmountStr = amountFormat.format(minAmount / Double.valueOf(1000000));
                String maxAmountStr = amountFormat.format(maxAmount / Double.valueOf(1000000));
                if (!TextUtils.isEmpty(minAmountStr) && !TextUtils.isEmpty(maxAmountStr)){
                    minAmountStr = minAmountStr.replace(".",",");
                    maxAmountStr = maxAmountStr.replace(".",",");
                }
                productView.showAmountRange(ResourceUtils.getString(R.string.kt_loan_amount_range,minAmountStr,maxAmountStr));
                productView.showAmount(minAmount);

                List<String> loanDays = productDetailBean.getListLoanTimeCounts();
                double monthRatio = productDetailBean.getMonthRate();
                // The first entry is shown as the smallest term and the last as the largest, with
                // no sorting here. The range label therefore follows the order the list arrives
                // in.
                if (loanDays != null && loanDays.size() > 0){
                    String smallestDay = loanDays.get(0);
                    if (loanDays.size() == 1){
                        //只有一天
                        productView.showLoanDuration(ResourceUtils.getString(R.string.kt_loan_day,smallestDay));
                    }else {
                        String largestDay = loanDays.get(loanDays.size() - 1);
                        productView.showLoanDuration(ResourceUtils.getString(R.string.kt_loan_day_range,smallestDay,largestDay));
                    }
                    productView.showLoanDays(smallestDay + ResourceUtils.getString(R.string.kt_loan_payment_hari));
                    // Interest uses the minimum amount and the first term. For example, minAmount
                    // 1000000, monthRate 0.5 and days 7 give 1000000 × 0.005 × 7 = 35000 interest
                    // and 1035000 total. A non-numeric first term throws NumberFormatException,
                    // which is caught here, so interest and total are then not shown.
                    try {
                        int days = Integer.parseInt(smallestDay);
                        double interestAmount = minAmount * (monthRatio / 100) * days ;
                        productView.showInterestAmount(interestAmount);
                        double totalAmount = minAmount + interestAmount;
                        productView.showTotalRepayment(totalAmount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                productView.showDayInterestRate(ResourceUtils.getString(R.string.kt_day_interest_rate));
                // The rate shows per day, with up to two decimals.
                productView.showInterestRate(amountFormat.format(monthRatio) + "%/hari");
                // Repayment method 1 selects the kt_loan_payment_method_one text. Any other value,
                // 0 included, selects the stages text.
                if (productDetailBean.getRepaymentMethod() == 1){
                    productView.showPaymentMethod(ResourceUtils.getString(R.string.kt_loan_payment_method_one));
                }else {
                    productView.showPaymentMethod(ResourceUtils.getString(R.string.kt_loan_payment_method_stages));
                }
                productView.showRequirements(productDetailBean.getApplyRequirements());
                productView.showDescription(productDetailBean.getProductDesc());
                // The raw bean is delivered last, after every derived field is on screen.
                productView.showProductDetail(productDetailBean);
            }

            @Override
            public void onError(KsKsApiExceptionKT error) {
                fragment.notifyHostActivity();
                productView.hideLoading();
                productView.showError(error.getErrorMessage());
                Log.d("ProductDetailPresenter:",error.getErrorMessage());
            }
        });
    }


    /**
     * Requests the same detail as fetchProductDetail but only forwards the bean. No loading state
     * is set and nothing else on the view changes.
     */
    public void fetchProduct(String productCode) {
        repository.requestProductDetail(productCode,productView.getLifecycleTransformer(),new ResultCallback<KsColumnContentDetailBeanKT>() {
            @Override
            public void onSuccess(KsColumnContentDetailBeanKT productDetailBean) {
                productView.showProductDetail(productDetailBean);
            }

            @Override
            public void onError(KsKsApiExceptionKT error) {

            }
        });
    }

    /**
     * While editing is true, only the editing state changes. Otherwise the amount is parsed,
     * clamped to [min, max], and interest and total are recomputed.
     */
    public void calculateLoan(boolean editing, KsColumnContentDetailBeanKT productDetailBean,String amount, int days){
        productView.setAmountEditing(editing);
        if (!editing){
            //loan amount
            if (TextUtils.isEmpty(amount)){
                // Empty input becomes 0, which is then clamped up to minAmount whenever minAmount
                // is positive.
                amount = "0";
            }
            // Dots are dropped as grouping separators, so "1.500.000" parses as 1500000.
            // Integer.parseInt throws NumberFormatException on any other non-digit or on a value
            // above Integer.MAX_VALUE. That call sits outside the try below, so the exception
            // reaches the caller.
            if (amount.contains(".")){
                amount = amount.replace(".","");
            }
            int loanAmount = Integer.parseInt(amount);
            int minAmount = productDetailBean.getMinAmount();
            int maxAmount = productDetailBean.getMaxAmount();
            int processAmount = 0;
            if (loanAmount < minAmount){
                // Example: with minAmount 500000 and input 100000, the low-limit toast shows and
                // the calculation goes on with 500000.
                ToastUtils.show(activity.getResources().getString(R.string.kt_toast_lowest_limit,minAmount,minAmount));
                processAmount = minAmount;
            }else if (loanAmount > maxAmount){
                ToastUtils.show(activity.getResources().getString(R.string.kt_toast_highest_limit,maxAmount,maxAmount));
                processAmount = maxAmount;
            }else {
                processAmount = loanAmount;
            }
            productView.showAmount(processAmount);
            //利息和还款金额
            try {
                double monthRatio = productDetailBean.getMonthRate();
                // Same formula as fetchProductDetail, but with the clamped amount and the days the
                // caller passes. For example, 2000000 × (0.5 / 100) × 14 = 140000 interest and
                // 2140000 total.
                double interestAmount = processAmount * (monthRatio / 100) * days ;
                productView.showInterestAmount(interestAmount);
                double totalAmount = processAmount + interestAmount;
                productView.showTotalRepayment(totalAmount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showLoanTermPicker(KsColumnContentDetailBeanKT product) {
        if (product == null || product.getListLoanTimeCounts() == null || product.getListLoanTimeCounts().size() == 0) {
            return;
        }
        // Each term string gets the day suffix appended, so the label that showPickedTerm receives
        // includes the suffix, not only the number.
        List<String> items = new ArrayList<>();
        String hari = ResourceUtils.getString(R.string.kt_loan_payment_hari);
        for (int i = 0; i < product.getListLoanTimeCounts().size(); i++) {
            items.add(product.getListLoanTimeCounts().get(i) + hari);
        }
        PickerDialogUtils.showOptionPicker(activity, items, new cn.qqtheme.framework.picker.OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int position, String term) {
                productView.showPickedTerm(term);
            }
        });
    }
}
