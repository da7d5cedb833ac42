package com.belnezo.jsqks.ui.find.loan;

import com.belnezo.jsqks.http.rx.RxHelper;
import com.belnezo.jsqks.http.service.ResultCallback;
import com.belnezo.jsqks.http.service.ServiceFactory;
import com.belnezo.jsqks.mvp.GenericBase;

/**
 * Sends loan requests to the loan column API and hands the raw result to the callback.
 */
public class LoanModel extends GenericBase {

    public void requestLoanList(String loanTypeCode,
                                String columnId,
                                String sortOrder,
                                String columnType,
                                String timestamp,
                                int page,
                                int pageSize,
                                ResultCallback callback) {
        // Arguments go to getHomepageColumnContent in this exact order. timestamp arrives already
        // turned into a string.
        RxHelper.subscribe(ServiceFactory.getLoanColumnApi()
                .getHomepageColumnContent(loanTypeCode, columnId, sortOrder, columnType, timestamp, page, pageSize), callback);
    }

    public void requestColumn(String timestamp, ResultCallback callback) {
        // Subscribes with whatever callback the caller passes; there is no typing or checking
        // here.
        RxHelper.subscribe(ServiceFactory.getLoanColumnApi()
                .getLoanColumnAndBanner(timestamp), callback);
    }
}
