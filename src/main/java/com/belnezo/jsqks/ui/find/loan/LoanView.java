/*
 * Callbacks LoanPresenter uses to push loan types, list pages, column-and-banner data, errors and
 * loading state to the screen, plus a lifecycle transformer through LifecycleTransformerProvider.
 */
package com.belnezo.jsqks.ui.find.loan;

import com.belnezo.jsqks.http.bean.KsColumnAndBannerKT;
import com.belnezo.jsqks.http.bean.KsHomepageColumnContentKT;
import com.belnezo.jsqks.http.bean.KsLoanTypeBeanKT;
import com.belnezo.jsqks.mvp.LifecycleTransformerProvider;

import java.util.List;

public interface LoanView extends LifecycleTransformerProvider {

    /**
     * 显示融资分类筛选属性
     */
    void showLoanTypes(List<KsLoanTypeBeanKT> loanTypeBeans);

    /**
     * 显示融资列表数据
     */
    void showLoanPage(KsHomepageColumnContentKT loanItemResp, long timestamp);

    /**
     * 显示特色分类与Banner图数据
     */
    void showColumnAndBanner(KsColumnAndBannerKT columnBean);

    void showTypesError(String error);

    /**
     * Receives the network-failure text from loadLoans for both request and decryption failures.
     */
    void showLoadError(String error);

    void showNetError(String error);

    void showLoading();

    void hideLoading();

}
