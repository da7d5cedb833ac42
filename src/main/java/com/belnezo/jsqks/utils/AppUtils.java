/*
 * Holds app-level helpers for login state, post-registration setup and device and network checks.
 * needsLogin and onRegisterSuccess work from the user id and other fields kept through
 * PrefsHelper. The first sends a user without an id to the login screen. The second writes the
 * registration response into preferences, notifies RxBus listeners and picks the main screen from
 * the market switch value. The remaining methods open a URL, read proxy settings, read the Android
 * ID and compare a build number.
 */
package com.belnezo.jsqks.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Proxy;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.belnezo.jsqks.http.bean.KsKsMessageEventKT;
import com.belnezo.jsqks.http.bean.KsRegistResponseKT;
import com.belnezo.jsqks.ui.LoanCalculator.main.MainFragActivityKs;
import com.belnezo.jsqks.ui.main.MainFragActivityKTKs;
import com.belnezo.jsqks.ui.user.login.GeetestLoginActivityKTKs;
import com.hjq.toast.ToastUtils;

public class AppUtils {
    /**
     * Returns true whenever no user id is stored, whether or not the login screen was opened, so
     * callers stop their action in both cases; false means a user id exists.
     */
    public static boolean needsLogin(Activity context) {
        if (TextUtils.isEmpty(PrefsHelper.getUserId())) {
            // A fast repeated tap still reports that login is needed but does not start a second
            // login screen.
            if (DoubleClickGuard.isFastDoubleClick()){
                return true;
            }
            context.startActivity(new Intent(context, GeetestLoginActivityKTKs.class));
            return true;
        }
        return false;
    }

    public static void onRegisterSuccess(Activity context, KsRegistResponseKT response) {
        PrefsStore.put("KsRegistResponseKT",response);
        // A register time of 0 is skipped, so an earlier stored time is not replaced by zero.
        if (response.getRegisterTime() != 0) {
            PrefsHelper.setRegisterTime("" + response.getRegisterTime());
        }
        PrefsHelper.setUserId(response.getUserId());
        PrefsHelper.setMobile(response.getPhone());
        PrefsHelper.setAccount(response.getAccount());
        PrefsHelper.setToken(response.getToken());
        PrefsHelper.setDiscoverWelfareUrl(response.getDiscoverWelfareUrl());
        PrefsHelper.setDiscoverWelfareTitle(response.getDiscoverWelfareTitle());
        PrefsHelper.setMarketSwitch(response.getMarketSwitch());
        // Ties later AppsFlyer events to the same user id the app stores.
        AppsFlyerLib.getInstance().setCustomerUserId(response.getUserId());

        KsKsMessageEventKT messageEvent = new KsKsMessageEventKT();
        messageEvent.setCode(100);
        // RxBus listeners receive code 100 only after the preferences above are written, so they
        // can read the new login data.
        RxBus.getInstance().post(messageEvent);

        // Market switch 0 picks MainFragActivityKs and any other value picks MainFragActivityKTKs.
        // The new screen is started before the others are finished, so the task is not left empty.
        if (response.getMarketSwitch() == 0) {
            context.startActivity(new Intent(context, MainFragActivityKs.class));
            AppManager.getInstance().finishOtherActivities(MainFragActivityKs.class);
        } else {
            context.startActivity(new Intent(context, MainFragActivityKTKs.class));
            AppManager.getInstance().finishOtherActivities(MainFragActivityKTKs.class);
        }
    }

    /**
     * 打开外部浏览器
     *
     * @param context 上下文对象
     * @param url     需要打开的连接
     */
    public static final void openBrowser(Context context, final String url) {
        // Any exception from parsing or starting the view intent, such as no app being able to
        // handle it, ends in a toast instead of a crash.
        try {
            // 使用自身默认浏览器打开
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            ToastUtils.show("打开浏览器失败");
        }
    }

    public static boolean isProxyEnabled(Context context) {
        String proxyAddress;
        int proxyPort;
        // From Ice Cream Sandwich on, the proxy comes from the JVM system properties; older
        // versions use the android.net.Proxy getters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            // A missing port becomes -1, which makes the result false; a non-numeric port makes
            // parseInt throw NumberFormatException.
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = Proxy.getHost(context.getApplicationContext());
            proxyPort = Proxy.getPort(context.getApplicationContext());
        }
        // The result needs both a non-empty host and a port other than -1; for example, a set host
        // with no port property returns false.
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }

    public static String getAndroidId(Context context) {
        // Reads the "android_id" key through Settings.System and returns whatever string that
        // lookup gives, possibly null.
        return Settings.System.getString(context.getContentResolver(), "android_id");
    }

    public static final boolean isBuildNumberAbove(Context context, String versionName, int buildNumber, int needUpdate) {
        // Returns true only when buildNumber is greater than 101: 101 gives false and 102 gives
        // true.
        return 101<buildNumber;
    }
}
