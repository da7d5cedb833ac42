/*
 * Sets up the app process: it keeps the Application in a static field, silences the Logger
 * library, initialises shared helpers and then starts AppsFlyer attribution. When AppsFlyer
 * delivers install conversion data, the callback copies the media source, the first-launch flag
 * and the text of the whole map into static fields. It then calls LoginService.autoLogin and
 * passes the same text to StatisticsReporter. Until that callback has run, the static getters
 * return organic, an empty string and false.
 */
package com.belnezo.jsqks.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.belnezo.jsqks.ui.widget.KsToastStyle;
import com.belnezo.jsqks.utils.AppUtils;
import com.belnezo.jsqks.utils.GlideUtils;
import com.belnezo.jsqks.utils.PrefsHelper;
import com.belnezo.jsqks.utils.LoginService;
import com.belnezo.jsqks.utils.ImageLoader2;
import com.belnezo.jsqks.utils.ResourceUtils;
import com.belnezo.jsqks.utils.PrefsStore;
import com.belnezo.jsqks.utils.StatisticsReporter;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.AutoSize;

public class BaseApplication extends MultiDexApplication {

    /**
     * Set once in onCreate and never cleared, and read by getContext.
     */
    public static BaseApplication instance;

    /**
     * Stays organic unless the conversion callback receives a non-empty media_source.
     */
    private static String mediaSource = "organic";

    private static String conversionData = "";

    private static boolean firstLaunch = false;

    /**
     * Throws NullPointerException if called before onCreate has assigned instance, for example
     * from a ContentProvider, which Android creates before Application.onCreate.
     */
    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (instance == null) {
            instance = this;
        }

        //初始化Logger
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, @Nullable String message) {
                // Returning false for every priority suppresses all Logger output, including the
                // Logger.d calls in the attribution callbacks.
                return false;
            }
        });

        // initLibraries runs first, so the helpers already hold the application context when
        // initAppsFlyer and its callback run.
        initLibraries();
        initAppsFlyer();
    }

    private void initLibraries() {
        //初始化SharedPreference
        PrefsStore.init(this, "Pinjaman_Cepat");

        ImageLoader2.setAppContext(this);

        GlideUtils.setContext(this);

        AutoSize.initCompatMultiProcess(this);

        ResourceUtils.setAppContext(this);

        ToastUtils.init(this, new KsToastStyle());
    }

    //初始化AppsFlyers
    private void initAppsFlyer() {
        AppsFlyerLib.getInstance().getAppsFlyerUID(this);
        String androidId = AppUtils.getAndroidId(this);
        // A stored user id is passed to AppsFlyer as the customer id only when the AppUserId
        // property of AppsFlyer is empty and PrefsHelper holds a non-empty id.
        if ( TextUtils.isEmpty(AppsFlyerProperties.getInstance().getString("AppUserId")) && !TextUtils.isEmpty(PrefsHelper.getUserId()) ) {
            AppsFlyerLib.getInstance().setCustomerUserId(PrefsHelper.getUserId());
        }
        AppsFlyerLib.getInstance().setDebugLog(false);
        AppsFlyerLib.getInstance().setAndroidIdData(androidId);
        AppsFlyerLib.getInstance().setImeiData(PrefsHelper.getImei());
        // init registers the conversion listener before startTracking begins tracking at the end
        // of this method.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", new AppsFlyerConversionListener() {
            @Override
            public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
                Log.d("AppsFlyer参数：", conversionData.toString());
                if ( "release".equals("debug") || "release".equals("preRelease") ) {
                    conversionData = new HashMap<String, String>();
                    conversionData.put("install_time", "2019-09-01 15:19:12.571");
                    conversionData.put("adgroup_id", "23843727335520674");
                    conversionData.put("media_source", "Facebook Ad");
                    conversionData.put("is_fb", "true");
                    conversionData.put("af_status", "organic");
                    conversionData.put("is_first_launch", "true");
                    conversionData.put("ad_id", "true");
                    conversionData.put("iscache", "false");
                    conversionData.put("click_time", "2019-09-01 15:17:32");
                    conversionData.put("adset_id", "23843727335330674");
                    conversionData.put("campaign", "BH_Rightnow_0829");
                    conversionData.put("adset", "id[29-39-男*&#%()]");
                    conversionData.put("af_channel", "AudienceNetwork");
                    conversionData.put("is_mobile_data_terms_signed", "true");
                    conversionData.put("is_paid", "true");
                    conversionData.put("adgroup", "3");
                    conversionData.put("campaign_id", "23843727280830674");
                }

                // A missing or empty media_source keeps the previous value, so the default organic
                // survives.
                String mediaSourceTmp = conversionData.get("media_source");
                if ( !TextUtils.isEmpty(mediaSourceTmp) ) {
                    BaseApplication.mediaSource = mediaSourceTmp;
                }

                // The local firstLaunch and the parameter conversionData shadow the static fields,
                // which is why the writes are qualified with the class name. Boolean.valueOf
                // returns true only for the text true in any letter case, so TRUE gives true,
                // while yes or 1 give false.
                String firstLaunch = conversionData.get("is_first_launch");
                if( !TextUtils.isEmpty(firstLaunch) ) {
                    BaseApplication.firstLaunch = Boolean.valueOf(firstLaunch);
                }

                // Stored in Map.toString form, for example {media_source=organic,
                // is_first_launch=true}.
                BaseApplication.conversionData = conversionData.toString();

                // The static fields are written first, so anything that autoLogin or the reporter
                // reads through the getters already sees the values for this install.
                LoginService.autoLogin();

                StatisticsReporter.reportConversionData(conversionData.toString());
            }

            @Override
            public void onInstallConversionFailure(String errorMessage) {
                Logger.d("onInstallConversionFailure() errorMessage->%s",errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {
                Logger.d("onAppOpenAttribution() conversionData->%s",conversionData.toString());
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                Logger.d("onAttributionFailure() errorMessage->%s",errorMessage);
            }
        },this);
        AppsFlyerLib.getInstance().startTracking(this);
    }

    public static String getMediaSource() {
        return mediaSource;
    }

    public static String getConversionData() {
        return conversionData;
    }

    public static boolean isFirstLaunch() {
        return firstLaunch;
    }
}
