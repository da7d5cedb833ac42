/*
 * Routes a tap on a banner or content item either to the in-app detail screen or to an external
 * browser, and reports the tap to statistics and AppsFlyer. openContentDetail chooses the route
 * from detailSwitch. On the external route it calls trackPurchaseAndRoute for event reporting and
 * then openExternalUrl, which only hands links containing "http" to the system. loadBannerAndOpen
 * fetches one banner from the homepage API and feeds its fields into the same openContentDetail
 * path with content type "2".
 */
package com.belnezo.jsqks.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.belnezo.jsqks.base.BaseApplication;
import com.belnezo.jsqks.http.bean.KsBannerUrlBeanKT;
import com.belnezo.jsqks.http.exception.KsKsApiExceptionKT;
import com.belnezo.jsqks.http.rx.RxHelper;
import com.belnezo.jsqks.http.service.ResultCallback;
import com.belnezo.jsqks.http.service.ServiceFactory;
import com.belnezo.jsqks.ui.product.KsProductDetailActivityKT;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class BannerJumpUtils {

    /**
     * detailSwitch 1 opens KsProductDetailActivityKT with the id, title, URL and type as extras;
     * any other value tracks the item and opens linkUrl outside the app. The content id is
     * reported on both routes.
     */
    public static void openContentDetail(Activity activity, int detailSwitch, int contentId, String contentType, String linkUrl, String contentTitle) {
        if (detailSwitch == 1) {

            StatisticsReporter.reportContentId(contentId + "");

            // The detail screen has to read these same extra keys (contentId, contentTitle,
            // contentUrl, type), so renaming one here needs the matching change there.
            Intent intent = new Intent(activity, KsProductDetailActivityKT.class);
            intent.putExtra("contentId", contentId);
            intent.putExtra("contentTitle", contentTitle);
            intent.putExtra("contentUrl", linkUrl);
            intent.putExtra("type", contentType);
            activity.startActivity(intent);
        } else {

            StatisticsReporter.reportContentId(contentId + "");
            // Tracking runs before the browser opens, so events are sent even when openExternalUrl
            // then does nothing for an empty or non-http URL.
            trackPurchaseAndRoute(contentId, contentType, contentTitle, linkUrl);
            openExternalUrl(activity, linkUrl);
        }
    }


    public static void openUrl(Activity activity, String url) {
        openExternalUrl(activity, url);
    }

    /**
     * An empty title stops all tracking, including the AppsFlyer event. contentType must not be
     * null, because switching on a null String throws NullPointerException. Types not listed in
     * the switch only get the AppsFlyer event.
     */
    public static void trackPurchaseAndRoute(int id, String contentType, String contentTitle, String linkUrl) {
        if (TextUtils.isEmpty(contentTitle))
            return;

        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("url", linkUrl);
        params.put("title", contentTitle);
        params.put("type", contentType);
        // Sends an af_purchase event that carries the id, url, title and type.
        AppsFlyerLib.getInstance().trackEvent(BaseApplication.getContext(), "af_purchase", params);

        switch (contentType) {

            // Type "6" is passed to reportContent as type "2" rather than "6", while reportTitle
            // gets the title as usual.
            case "6": {
                StatisticsReporter.reportTitle(contentTitle);
                StatisticsReporter.reportContent("2", contentTitle, id + "");
            }
            break;
            // Types "0", "1" and "01" each report the title and then the content with their own
            // type string; "01" is matched as a string distinct from "1".
            case "0": {
                StatisticsReporter.reportTitle(contentTitle);
                StatisticsReporter.reportContent(contentType, contentTitle, id + "");
            }
            break;

            case "2": {
                // For type "2" nothing is reported unless linkUrl is also non-empty. The extra
                // event gets the title prefixed with "b", so the title "Loan" gives "bLoan".
                if (!TextUtils.isEmpty(contentTitle) && !TextUtils.isEmpty(linkUrl)) {
                    StatisticsReporter.reportEvent(contentType, "b" + contentTitle, id + "");
                    StatisticsReporter.reportTitle(contentTitle);
                    StatisticsReporter.reportContent(contentType, contentTitle, id + "");
                }
            }
            break;

            case "1": {
                StatisticsReporter.reportTitle(contentTitle);
                StatisticsReporter.reportContent(contentType, contentTitle, id + "");
            }
            break;

            case "01": {
                StatisticsReporter.reportTitle(contentTitle);
                StatisticsReporter.reportContent(contentType, contentTitle, id + "");
            }
            break;
            case "3": {
                // Type "3" sends two events, one with a fixed label and one with the title, and
                // calls neither reportTitle nor reportContent.
                if (!TextUtils.isEmpty(contentTitle) && !TextUtils.isEmpty(linkUrl)) {
                    StatisticsReporter.reportEvent(contentType, "发现福利", id + "");
                    StatisticsReporter.reportEvent(contentType, contentTitle, id + "");
                }
            }
            break;
        }
    }

    /**
     * Takes the same route as the six-argument form, reporting and opening in the same order.
     */
    public static void openContentDetail(Activity activity, int detailSwitch, int contentId, String contentType, String linkUrl, String contentTitle, int status) {
        if (detailSwitch == 1) {

            StatisticsReporter.reportContentId(contentId + "");

            Intent intent = new Intent(activity, KsProductDetailActivityKT.class);
            intent.putExtra("contentId", contentId);
            intent.putExtra("contentTitle", contentTitle);
            intent.putExtra("contentUrl", linkUrl);
            intent.putExtra("type", contentType);
            activity.startActivity(intent);
        } else {

            StatisticsReporter.reportContentId(contentId + "");

            trackPurchaseAndRoute(contentId, contentType, contentTitle, linkUrl);

            openExternalUrl(activity, linkUrl);
        }
    }

    public static void openExternalUrl(Activity activity, String url) {
        if (TextUtils.isEmpty(url))
            return;
        if (url.contains("http") || url.contains("https")) {
            Uri uri = Uri.parse(url);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * On success the banner's own fields drive openContentDetail with the content type fixed to
     * "2"; on failure only the API error message is shown.
     */
    public static void loadBannerAndOpen(Activity activity) {
        RxHelper.subscribe(ServiceFactory.getHomepageApi().getBannerUrl(),
                new ResultCallback<KsBannerUrlBeanKT>() {
                    @Override
                    public void onSuccess(KsBannerUrlBeanKT response) {
                        openContentDetail(activity, response.getDetailSwitch(), response.getId(), "2", response.getLinkUrl(), response.getContentTitle(), response.getStatus());
                    }

                    @Override
                    public void onError(KsKsApiExceptionKT e) {
                        ToastUtils.show(e.getErrorMessage());
                    }
                });
    }

}
