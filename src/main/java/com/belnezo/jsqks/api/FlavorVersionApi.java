package com.belnezo.jsqks.api;

import com.belnezo.jsqks.http.bean.KsHttpResponseKT;
import com.belnezo.jsqks.http.bean.KsInfoGuestAppVersionLatestKT;

import io.reactivex.k;

import retrofit2.http.GET;

/**
 * 版本信息相关Api
 */
public interface FlavorVersionApi {

    /**
     * 获取flavor标志
     */
    @GET("api/v1/user/_guest/flavor/flavor")
    k<KsHttpResponseKT<Boolean>> getFlavor();

    /**
     * 接口名称：
     *        获取最新的app版本号
     * url路径：
     *        GET /api/v1/user/_guest/appVersion/latest
     */
    @GET("api/v1/user/_guest/appVersion/latest")
    k<KsHttpResponseKT<KsInfoGuestAppVersionLatestKT>> getLatestAppVersion();
}
