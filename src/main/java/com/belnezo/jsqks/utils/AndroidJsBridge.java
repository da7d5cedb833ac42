/*
 * Exposes methods that page JavaScript in a WebView can call. Each call first sets the in-page
 * flag through PrefsHelper, except toLogin, and then asks AppUtils whether login is needed before
 * doing anything else. The stored context must be an Activity, because every method casts it.
 * sendItemProdoction sends ad items to the banner flow and all other items to the content detail
 * screen.
 */
package com.belnezo.jsqks.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

/**
 * 供网页 JS 调用的接口
 */

public class AndroidJsBridge {
    private Context context;

    public AndroidJsBridge(Context context) {
        this.context = context;
    }


    @JavascriptInterface
    public void sendItemProdoction(int cid, String categoryTitle, String thumbUrl, String title, int id, int position, String isAd) {
        Log.e("KsAndroidJsKT", "sendItemProdoction");
        PrefsHelper.setInH5(1);
        // If login is still needed, the method stops here and the item is not opened.
        if (AppUtils.needsLogin((Activity) context)) {
            return;
        }
        // Only the exact string "1" takes the ad path. Null, empty or any other value opens normal
        // content with the id, title and position.
        if (!TextUtils.isEmpty(isAd) && isAd.equals("1")) {//如果是广告
            BannerJumpUtils.loadBannerAndOpen((Activity) context);
        } else {//正常
            BannerJumpUtils.openContentDetail((Activity) context, 1, id, "1", null, title, position);
        }

    }

    @JavascriptInterface
    public void sendMorePaying() {
        Log.e("KsAndroidJsKT", "sendMorePaying");
        PrefsHelper.setInH5(1);
        if (AppUtils.needsLogin((Activity) context)) {
            return;
        }

    }

    @JavascriptInterface
    public boolean toLogin() {
        Log.e("KsAndroidJsKT", "toLogin");
        // Returns the needsLogin result unchanged. Unlike the other two methods, it does not set
        // the in-page flag first.
        if (AppUtils.needsLogin((Activity) context)) {
            return true;
        } else {
            return false;
        }
    }


}
