/*
 * Declares the Retrofit GETs behind the loan listing screens. Loan types come back as a typed
 * list, while column history, paged column content and the column-and-banner block all come back
 * wrapped as KsRSABeanKT. Every call carries its inputs as query parameters and returns an RxJava
 * Observable that sends the request only when it is subscribed.
 */
package com.belnezo.jsqks.api;

import com.belnezo.jsqks.http.bean.KsHttpResponseKT;
import com.belnezo.jsqks.http.bean.KsLoanTypeBeanKT;
import com.belnezo.jsqks.http.bean.KsRSABeanKT;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * In getHomepageColumnContent, page and rows go out as decimal text, for example page=2&rows=10.
 * Any null String argument, such as a missing columnType, is left out of the query string rather
 * than sent empty.
 */
public interface LoanColumnApi {
    /**
     * 调用－ 方法:get
     * url路径：/api/v1/ddwl/user/_guest/pt/douyin/getLoanType
     */
    @GET("api/v1/ddwl/user/_guest/pt/douyin/getLoanType")
    Observable<KsHttpResponseKT<List<KsLoanTypeBeanKT>>> getLoanTypes();

    /**
     * 调用－ 方法:get
     * url路径：/api/v1/ddwl/user/pt/douyin/listColumnHistory2
     */
    @GET("api/v1/ddwl/user/pt/douyin/listColumnHistory2")
    Observable<KsHttpResponseKT<KsRSABeanKT>> listColumnHistory(@Query("timeStamp") String timeStamp);

    /**
     * 调用－ 方法:get
     * url路径：/api/v1/ddwl/user/_guest/pt/douyin/homepageColumnContentByPage
     */
    @GET("api/v1/ddwl/user/_guest/pt/douyin/homepageColumnContentByPage")
    Observable<KsHttpResponseKT<KsRSABeanKT>> getHomepageColumnContent(@Query("loanTypeCode") String loanTypeCode,
                                                              @Query("columnId") String columnId,
                                                              @Query("sortOrder") String sortOrder,
                                                              @Query("columnType") String columnType,
                                                              @Query("timeStamp") String timeStamp,
                                                              @Query("page") int page,
                                                              @Query("rows") int rows);


    /**
     * 调用－ 方法:get
     * url路径：/api/v1/ddwl/user/_guest/pt/douyin/loanColumnAndBanner2
     */
    @GET("api/v1/ddwl/user/_guest/pt/douyin/loanColumnAndBanner2")
    Observable<KsHttpResponseKT<KsRSABeanKT>> getLoanColumnAndBanner(@Query("timeStamp") String timeStamp);
}
