package com.belnezo.jsqks.api;

import com.belnezo.jsqks.http.bean.KsHttpResponseKT;
import com.belnezo.jsqks.http.bean.KsInfoGuestAppVersionLatestKT;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 版本信息相关Api
 */
public interface FlavorVersionApi {

    /**
     * 获取flavor标志
     */
    @GET("api/v1/user/_guest/flavor/flavor")
    Observable<KsHttpResponseKT<Boolean>> getFlavor();

    /**
     * 接口名称：
     *        获取最新的app版本号
     * url路径：
     *        GET /api/v1/user/_guest/appVersion/latest
     */
    @GET("api/v1/user/_guest/appVersion/latest")
    Observable<KsHttpResponseKT<KsInfoGuestAppVersionLatestKT>> getLatestAppVersion();

    /**
     * 退出登录
     * url路径：
     *        GET /api/v1/user/_guest/logout
     */
    @GET("api/v1/user/_guest/logout")
    Observable<KsHttpResponseKT<Boolean>> logout();
}
