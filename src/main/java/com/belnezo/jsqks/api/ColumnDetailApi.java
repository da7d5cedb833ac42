/*
 * Declares a Retrofit GET that fetches one column content's detail by its id. The contentId goes
 * out as a query parameter, and Retrofit leaves it out of the URL when it is null.
 */
package com.belnezo.jsqks.api;

import com.belnezo.jsqks.http.bean.KsColumnContentDetailBeanKT;
import com.belnezo.jsqks.http.bean.KsHttpResponseKT;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ColumnDetailApi {
    /**
     * 调用－ 方法:get
     * url路径：/api/v1/user/_guest/douyin/columnContentDetail
     */
    @GET("api/v1/user/_guest/douyin/columnContentDetail")
    Observable<KsHttpResponseKT<KsColumnContentDetailBeanKT>> getColumnContentDetail(@Query("contentId") String contentId);
}
