/*
 * Logs in with an account and password and keeps the server's response in preferences, with a
 * guest-account path for users who have no stored credentials. autoLogin chooses the path from
 * stored state. An existing token ends it, and a stored phone and password go straight to
 * loginByAccount. Otherwise fetchGuestAccount asks the server for a generated phone number, saves
 * it with a derived password and then logs in with it. Network calls run through
 * RxHelper.subscribe with callbacks, so results arrive later.
 */
package com.belnezo.jsqks.utils;

import android.os.Build;
import android.text.TextUtils;

import com.belnezo.jsqks.base.BaseApplication;
import com.belnezo.jsqks.http.bean.KsRegistResponseKT;
import com.belnezo.jsqks.http.exception.KsKsApiExceptionKT;
import com.belnezo.jsqks.http.rx.RxHelper;
import com.belnezo.jsqks.http.service.ResultCallback;
import com.belnezo.jsqks.http.service.ServiceFactory;

import java.util.HashMap;
import java.util.Map;

public class LoginService {
    /**
     * The request carries the account with type "2", the password, the device brand, the stored
     * IMEI (empty when none), the emulator check as a string, and conversion data. When no
     * conversion data is held, a fixed string literal is sent in its place.
     */
    public static void loginByAccount(String account, final String password) {
        Map params = new HashMap<>();
        params.put("account", account);
        params.put("accountType", "2");
        params.put("loginPwd", password);
        params.put("deviceBrand", Build.BRAND);
        params.put("deviceId", TextUtils.isEmpty(PrefsHelper.getImei()) ? "" : PrefsHelper.getImei());
        params.put("simulator", "" + EmulatorDetector.isEmulator());
        params.put("resultJson", TextUtils.isEmpty(BaseApplication.getConversionData()) ? "{install_time=2019-09-01 15:19:12.571, adgroup_id=23843727335520674, media_source=Unknown, is_fb=true, af_status=Non-organic, is_first_launch=true, ad_id=23843727346460674, iscache=false, click_time=2019-09-01 15:17:32, adset_id=23843727335330674, campaign=BH_Rightnow_0829, adset=id[29-39-男], af_channel=AudienceNetwork, is_mobile_data_terms_signed=true, is_paid=true, adgroup=3, campaign_id=23843727280830674}" : BaseApplication.getConversionData());

        RxHelper.subscribe(ServiceFactory.getUserAuthApi().login(params),
                new ResultCallback<KsRegistResponseKT>() {
                    @Override
                    public void onSuccess(KsRegistResponseKT response) {
                        PrefsStore.put("SORegisterResponse", response);
                        if (response.getRegisterTime() != 0) {
                            PrefsHelper.setRegisterTime("" + response.getRegisterTime());
                        }
                        PrefsHelper.setUserId(response.getUserId());
                        // setMobile writes the "phone" key that getPhone reads, so the server's
                        // phone value replaces any stored guest phone.
                        PrefsHelper.setMobile(response.getPhone());
                        PrefsHelper.setAccount(response.getAccount());
                        // Unlike onRegisterSuccess, this path stores the password, so a later
                        // autoLogin without a token can log in again with it.
                        PrefsHelper.setPassword(password);
                        PrefsHelper.setToken(response.getToken());
                        PrefsHelper.setDiscoverWelfareUrl(response.getDiscoverWelfareUrl());
                        PrefsHelper.setDiscoverWelfareTitle(response.getDiscoverWelfareTitle());
                        PrefsHelper.setMarketSwitch(response.getMarketSwitch());
                    }

                    @Override
                    public void onError(KsKsApiExceptionKT e) {

                    }
                });
    }

    public static void fetchGuestAccount() {
        RxHelper.subscribe(ServiceFactory.getUserAuthApi().generateRandomPhone(),
                new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // 密码取自账号前六位，账号不写入日志
                        String password = response.substring(0, 6);
                        // The response must have at least six characters, or substring throws
                        // before anything is stored. Phone, password and the flag are saved before
                        // the login call, so autoLogin can reuse them if that call fails.
                        PrefsHelper.setPhone(response);
                        PrefsHelper.setPassword(password);
                        PrefsHelper.setHasRandomPhone(true);

                        loginByAccount(response, password);
                    }
                    @Override
                    public void onError(KsKsApiExceptionKT e) {
                        com.orhanobut.logger.Logger.d(e);
                        // A failed request clears the flag, so the next autoLogin asks for a new
                        // guest account.
                        PrefsHelper.setHasRandomPhone(false);
                    }
                });
    }

    /**
     * With the flag set and a token present, nothing happens. With the flag set, no token, and
     * both phone and password stored, it logs in again. Every other case, including a cleared
     * flag, requests a new guest account.
     */
    public static void autoLogin() {
        if (PrefsHelper.hasRandomPhone()) {
            if (!TextUtils.isEmpty(PrefsHelper.getToken())) {
                // 已有 token，无需再次登录
            } else if (!TextUtils.isEmpty(PrefsHelper.getPhone()) && !TextUtils.isEmpty(PrefsHelper.getPassword())) {
                LoginService.loginByAccount(PrefsHelper.getPhone(), PrefsHelper.getPassword());
            } else {
                fetchGuestAccount();
            }
        } else {
            fetchGuestAccount();
        }
    }
}
