/*
 * Declares the two Retrofit GETs for the home screen: the banner URL, and the home column list,
 * which comes back wrapped as KsRSABeanKT.
 */
package com.belnezo.jsqks.api;

import com.belnezo.jsqks.http.bean.KsBannerUrlBeanKT;
import com.belnezo.jsqks.http.bean.KsHttpResponseKT;
import com.belnezo.jsqks.http.bean.KsRSABeanKT;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The timeStamp is sent as a plain query string, and passing null drops that parameter from the
 * request.
 */
public interface HomepageApi {
    /**
     * 调用－ 方法:get
     * url路径：/api/v1/ddwl/user/_guest/pt/douyin/getBannerUrl
     */
    @GET("api/v1/ddwl/user/_guest/pt/douyin/getBannerUrl")
    Observable<KsHttpResponseKT<KsBannerUrlBeanKT>> getBannerUrl();

    /**
     * 调用－ 方法:get
     * url路径：/api/v1/ddwl/user/_guest/pt/douyin/homepageColumn2
     */
    @GET("api/v1/ddwl/user/_guest/pt/douyin/homepageColumn2")
    Observable<KsHttpResponseKT<KsRSABeanKT>> getHomepageColumn(@Query("timeStamp") String timeStamp);
}
