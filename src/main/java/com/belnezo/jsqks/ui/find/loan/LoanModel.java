package com.belnezo.jsqks.ui.find.loan;

import com.belnezo.jsqks.http.rx.RxHelper;
import com.belnezo.jsqks.http.service.ResultCallback;
import com.belnezo.jsqks.http.service.ServiceFactory;
import com.belnezo.jsqks.mvp.GenericBase;

/**
 * Sends loan requests to the bank API and hands the raw result to the callback.
 */
public class LoanModel extends GenericBase {

    public void requestLoanList(String borrowAmount, //借款金额
                                String loanType, //贷款类型
                                String columnId, //专栏ID
                                String inputWor,//搜索关键字
                                String timestamp,
                                int page,
                                int pageSize,
                                ResultCallback callback) {
        // Arguments go to getHomepageColumnContent in this exact order. timestamp arrives already
        // turned into a string.
        RxHelper.subscribe(ServiceFactory.getLoanColumnApi()
                .getHomepageColumnContent(borrowAmount, loanType, columnId, inputWor, timestamp, page, pageSize), callback);
    }

    public void requestColumn(String timestamp, ResultCallback callback) {
        // Subscribes with whatever callback the caller passes; there is no typing or checking
        // here.
        RxHelper.subscribe(ServiceFactory.getLoanColumnApi()
                .getLoanColumnAndBanner(timestamp), callback);
    }
}
