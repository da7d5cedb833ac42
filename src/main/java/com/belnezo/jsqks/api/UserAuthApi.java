/*
 * Declares the Retrofit endpoints for account access: SMS codes, registration with or without a
 * code, a server-generated random phone, a two-step Geetest captcha flow, password login, password
 * reset and the signed-in user's profile. Form posts use either named fields or a FieldMap that
 * becomes one form field per entry. Every method returns an RxJava Observable of KsHttpResponseKT,
 * and nothing is sent until that Observable is subscribed.
 */
package com.belnezo.jsqks.api;

import com.belnezo.jsqks.http.bean.KsForgetResponBeanKT;
import com.belnezo.jsqks.http.bean.KsGeetestApi1ResponseKT;
import com.belnezo.jsqks.http.bean.KsGeetestApi2ResponseKT;
import com.belnezo.jsqks.http.bean.KsHttpResponseKT;
import com.belnezo.jsqks.http.bean.KsRegistResponseKT;
import com.belnezo.jsqks.http.bean.KsUserInfoResponseKT;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The requestGeetestCaptcha and geetestLogin methods share the ddwl/user/_guest/pt/geetest prefix,
 * so changing that base path affects both. The sendSms method writes smsType as the decimal text
 * of the int, for example smsType=1. For Map<String, String> parameters, Retrofit throws
 * IllegalArgumentException on a null key or value, and the Map<String, Object> values of
 * registerNoCode are written using toString. The generationRandomPhone and registerNoCode paths
 * have no ddwl segment.
 */
public interface UserAuthApi {
    /**
     * 调用－ 方法:post
     * 逻辑说明：发送短信
     * url路径：/api/v1/ddwl/user/_guest/pt/sms
     */
    @POST("api/v1/ddwl/user/_guest/pt/sms")
    @FormUrlEncoded
    Observable<KsHttpResponseKT> sendSms(@Field("phone") String phone,
                                @Field("smsType") int type);

    /**
     * 调用－ 方法:post
     * 逻辑说明：注册
     * url路径：/api/v1/ddwl/user/_guest/pt/register
     */
    @POST("api/v1/ddwl/user/_guest/pt/register")
    @FormUrlEncoded
    Observable<KsHttpResponseKT<KsRegistResponseKT>> register(@FieldMap Map<String, String> map);

    /**
     * 调用－ 方法:get
     * 逻辑说明：随机生成电话号码
     * url路径：/api/v1/user/_guest/generationRandomPhone
     */
    @GET("api/v1/user/_guest/generationRandomPhone")
    Observable<KsHttpResponseKT<String>> generateRandomPhone();

    /**
     * 调用－ 方法:post
     * 逻辑说明：极验证第一步的接口
     * url路径：/api/v1/ddwl/user/_guest/pt/geetest/captcha
     */
    @POST("api/v1/ddwl/user/_guest/pt/geetest/captcha")
    @FormUrlEncoded
    Observable<KsHttpResponseKT<KsGeetestApi1ResponseKT>> requestGeetestCaptcha(@FieldMap Map<String, String> map);

    /**
     * 调用－ 方法:post
     * 逻辑说明：登录
     * url路径：/api/v1/ddwl/user/_guest/pt/geetest/login
     */
    @POST("api/v1/ddwl/user/_guest/pt/geetest/login")
    @FormUrlEncoded
    Observable<KsHttpResponseKT<KsGeetestApi2ResponseKT>> geetestLogin(@FieldMap Map<String, String> map);

    /**
     * 调用－ 方法:post
     * 逻辑说明：用户新登录
     * url路径：/api/v1/ddwl/user/_guest/pt/login
     */
    @POST("api/v1/ddwl/user/_guest/pt/login")
    @FormUrlEncoded
    Observable<KsHttpResponseKT<KsRegistResponseKT>> login(@FieldMap Map<String, String> map);

    /**
     * 调用－ 方法:get
     * 逻辑说明：获取个人信息
     * url路径：/api/v1/ddwl/user/pt/myInfo
     */
    @GET("api/v1/ddwl/user/pt/myInfo")
    Observable<KsHttpResponseKT<KsUserInfoResponseKT>> getMyInfo();


    /**
     * 调用－ 方法:post
     * 逻辑说明：忘记密码
     * url路径：/api/v1/ddwl/user/_guest/pt/password/forget
     */
    @POST("api/v1/ddwl/user/_guest/pt/password/forget")
    @FormUrlEncoded
    Observable<KsHttpResponseKT<KsForgetResponBeanKT>> forgetPassword(@FieldMap Map<String, String> map);

    /**
     * 调用－ 方法:post
     * 逻辑说明：注册
     * url路径：/api/v1/user/_guest/registerNoCode
     */
    @POST("api/v1/user/_guest/registerNoCode")
    @FormUrlEncoded
    Observable<KsHttpResponseKT<KsRegistResponseKT>> registerNoCode(@FieldMap Map<String, Object> map);
}
