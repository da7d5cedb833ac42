/*
 * Screen contract that ProductDetailPresenter drives. Each method receives a ready string or
 * number, except showProductDetail, which gets the raw bean. showAmount takes the raw integer
 * amount, while showAmountRange gets text built from amounts divided by one million.
 */
package com.belnezo.jsqks.ui.product;

import com.belnezo.jsqks.http.bean.KsColumnContentDetailBeanKT;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;

public interface ProductView extends LifecycleTransformerProvider {
    void showProductDetail(KsColumnContentDetailBeanKT bean);
    void showAmount(int amount);
    void showLoanDuration(String durationText);
    void setAmountEditing(boolean editing);
    void showPickedTerm(String term);
    void showLoanDays(String loanDays);
    void showInterestAmount(double interestAmount);
    void showTotalRepayment(double totalAmount);
    void showAmountRange(String amountRange);
    void hideLoading();
    void showPaymentMethod(String paymentMethod);
    void showDayInterestRate(String dayRate);
    void showRequirements(String requirements);
    void showDescription(String description);
    void showError(String error);
    void showInterestRate(String interestRate);
}
