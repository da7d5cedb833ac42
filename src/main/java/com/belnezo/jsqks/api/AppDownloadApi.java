/*
 * Declares one Retrofit endpoint that posts app download data as a form and returns the wrapped
 * String result as an RxJava Observable.
 */
package com.belnezo.jsqks.api;

import com.belnezo.jsqks.http.bean.KsHttpResponseKT;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AppDownloadApi {
    /**
     * 调用－ 方法:post
     * 逻辑说明：appDownloads数据保存
     * url路径：/api/v1/ddwl/user/_guest/pt/appDownloads/save
     */
    @POST("api/v1/ddwl/user/_guest/pt/appDownloads/save")
    @FormUrlEncoded
    Observable<KsHttpResponseKT<String>> saveAppDownloads(@FieldMap Map<String, Object> map);
}
