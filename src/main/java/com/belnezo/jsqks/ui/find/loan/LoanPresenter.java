/*
 * Fetches loan types, paged loan lists and column-and-banner data, and pushes the results to a
 * LoanView. Types come straight from the loan column API. The other two requests go through
 * LoanModel with a timestamp string, and the same timestamp is later handed to
 * CryptoUtils.decryptSignedPayload to turn the KsRSABeanKT reply into JSON, which JsonUtils parses
 * into a bean. A null decryption result, or any exception while decrypting or parsing, becomes a
 * 502 KsKsApiExceptionKT routed to the callback's own onError, which shows the network-failure
 * string instead of the exception's message.
 */
package com.belnezo.jsqks.ui.find.loan;

import android.app.Activity;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.bean.KsColumnAndBannerKT;
import com.belnezo.jsqks.http.bean.KsHomepageColumnContentKT;
import com.belnezo.jsqks.http.bean.KsLoanTypeBeanKT;
import com.belnezo.jsqks.http.bean.KsRSABeanKT;
import com.belnezo.jsqks.http.exception.KsKsApiExceptionKT;
import com.belnezo.jsqks.http.rx.RxHelper;
import com.belnezo.jsqks.http.service.ResultCallback;
import com.belnezo.jsqks.http.service.ServiceFactory;
import com.belnezo.jsqks.mvp.BasePresenter;
import com.belnezo.jsqks.utils.CryptoUtils;
import com.belnezo.jsqks.utils.DateUtils;
import com.belnezo.jsqks.utils.JsonUtils;
import com.belnezo.jsqks.utils.ResourceUtils;

import java.util.List;

public class LoanPresenter extends BasePresenter {

    private LoanModel model;
    private LoanView loanView;
    private Activity activity;
    /**
     * Sent as the page size with every loadLoans request; nothing here changes it.
     */
    private int pageSize = 10;

    public LoanPresenter(Activity activity, LoanView view) {
        super(view);
        this.activity = activity;
        loanView = view;
        model = new LoanModel();
    }

    /**
     * 获取分类筛选数据
     */
    public void loadLoanTypes() {
        // Bypasses LoanModel and needs no timestamp or decryption, so the callback gets the list
        // already typed. On error, hideLoading is not called, only showTypesError with the
        // exception's message.
        RxHelper.subscribe(ServiceFactory.getLoanColumnApi().getLoanTypes(),
                new ResultCallback<List<KsLoanTypeBeanKT>>() {
            @Override
            public void onSuccess(List<KsLoanTypeBeanKT> loanTypes) {
                loanView.hideLoading();
                loanView.showLoanTypes(loanTypes);
            }

            @Override
            public void onError(KsKsApiExceptionKT ex) {
                loanView.showTypesError(ex.getErrorMessage());
            }
        });
    }

    /**
     * 获取融资列表数据
     */
    public void loadLoans(String loanTypeCode,
                          String columnId,
                          String sortOrder,
                          String columnType,
                          int page,
                          final long timestamp) {
        // The long timestamp is concatenated to a decimal string for the request, while the final
        // long itself stays captured for decryption, so both sides use the identical value; page
        // comes from the caller, size from pageSize.
        model.requestLoanList(loanTypeCode, columnId, sortOrder, columnType,
                timestamp + "", page, pageSize,
                new ResultCallback<KsRSABeanKT>() {
                    @Override
                    public void onSuccess(KsRSABeanKT rsaBean) {
                        loanView.hideLoading();
                        try {
                            String data = CryptoUtils.decryptSignedPayload(rsaBean, timestamp);
                            if (data == null) {
                                // Calling onError here hands control to the method below, so a bad
                                // payload ends in showLoadError with the network-failure text, not
                                // the 502 message.
                                onError(new KsKsApiExceptionKT(
                                        ResourceUtils.getString(R.string.kt_data_analysis_error_kj),
                                        502));
                            } else {
                                KsHomepageColumnContentKT contentKT = JsonUtils.parseObject(data,
                                        KsHomepageColumnContentKT.class);
                                loanView.showLoanPage(contentKT, timestamp);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onError(new KsKsApiExceptionKT(
                                    ResourceUtils.getString(R.string.kt_data_analysis_error_kj),
                                    502));
                        }
                    }

                    @Override
                    public void onError(KsKsApiExceptionKT ex) {
                        loanView.showLoadError(ResourceUtils.getString(R.string.kt_net_fail_kj));
                    }
                });
    }

    /**
     * 获取列表和banner图数据
     */
    public void loadColumnAndBanner() {
        loanView.showLoading();
        // Captured once so that the value sent with the request and the one passed to decryption
        // match.
        final long timestamp = DateUtils.getCurrentTimestampGmt8();
        model.requestColumn(timestamp + "", new ResultCallback<KsRSABeanKT>() {
            @Override
            public void onSuccess(KsRSABeanKT rsaBean) {
                try {
                    String data = CryptoUtils.decryptSignedPayload(rsaBean, timestamp);
                    if (data == null) {
                        // Only this branch calls hideLoading before reporting an error; the
                        // success path and the exception path do not call it here.
                        loanView.hideLoading();
                        onError(new KsKsApiExceptionKT(
                                ResourceUtils.getString(R.string.kt_data_analysis_error_kj),
                                502));
                    } else {
                        KsColumnAndBannerKT contentKT = JsonUtils.parseObject(data,
                                KsColumnAndBannerKT.class);
                        loanView.showColumnAndBanner(contentKT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onError(new KsKsApiExceptionKT(
                            ResourceUtils.getString(R.string.kt_data_analysis_error_kj),
                            502));
                }
            }

            @Override
            public void onError(KsKsApiExceptionKT ex) {
                // Reached for transport errors and, through the calls above, for decryption or
                // parsing failures; it reports through showNetError rather than showLoadError.
                loanView.showNetError(ResourceUtils.getString(R.string.kt_net_fail_kj));
            }
        });
    }
}
