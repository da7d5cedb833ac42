/*
 * Groups the Retrofit endpoints for column activity: recording a viewed column in history,
 * fetching the rotation display data, and form posts for column statistics, a second-market
 * submission and a complaint. Each method returns a cold RxJava Observable, so no request is sent
 * until it is subscribed, and every result comes wrapped in KsHttpResponseKT.
 */
package com.belnezo.jsqks.api;

import com.belnezo.jsqks.http.bean.KsColumnHistoryKT;
import com.belnezo.jsqks.http.bean.KsHttpResponseKT;
import com.belnezo.jsqks.http.bean.KsSplashBeanKT;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The three FieldMap methods turn each map entry into one form field, and Retrofit throws
 * IllegalArgumentException on a null key or value. The two methods typed with a raw
 * KsHttpResponseKT leave the payload type of the body unchecked.
 */
public interface ColumnStatsApi {
    /**
     * 调用－ 方法:post
     * 逻辑说明：插入栏目历史记录
     * url路径：/api/v1/ddwl/user/pt/douyin/insertColumnHistory
     */
    @POST("api/v1/ddwl/user/pt/douyin/insertColumnHistory")
    @FormUrlEncoded
    Observable<KsHttpResponseKT<KsColumnHistoryKT>> insertColumnHistory(@Field("contentId") String contentId);

    /**
     * 调用－ 方法:get
     * 逻辑说明：轮播展示
     * url路径：/api/v1/ddwl/user/_guest/pt/douyin/rotationShow
     */
    @GET("api/v1/ddwl/user/_guest/pt/douyin/rotationShow")
    Observable<KsHttpResponseKT<KsSplashBeanKT>> getRotationShow();

    /**
     * 调用－ 方法:post
     * 逻辑说明：栏目统计
     * url路径：/api/v1/ddwl/user/pt/columnStatistics
     */
    @POST("api/v1/ddwl/user/pt/columnStatistics")
    @FormUrlEncoded
    Observable<KsHttpResponseKT> saveColumnStatistics(@FieldMap Map<String, String> map);

    /**
     * 调用－ 方法:post
     * url路径：/api/v1/ddwl/user/pt/secondmarket
     */
    @POST("api/v1/ddwl/user/pt/secondmarket")
    @FormUrlEncoded
    Observable<KsHttpResponseKT> submitSecondMarket(@FieldMap Map<String, String> map);

    /**
     * 调用－ 方法:post
     * url路径：/api/v1/ddwl/user/pt/membership/complain/save
     */
    @POST("api/v1/ddwl/user/pt/membership/complain/save")
    @FormUrlEncoded
    Observable<KsHttpResponseKT<String>> submitComplaint(@FieldMap Map<String, Object> map);
}
