package com.belnezo.jsqks.utils;

import com.belnezo.jsqks.base.BaseApplication;
import com.belnezo.jsqks.http.exception.KsKsApiExceptionKT;
import com.belnezo.jsqks.http.rx.RxHelper;
import com.belnezo.jsqks.http.service.ResultCallback;
import com.belnezo.jsqks.http.service.ServiceFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends what the user opens to the server. Reports are fire and forget: their answers and errors
 * are dropped.
 */
public class StatisticsReporter {

    private static final ResultCallback<Object> IGNORE = new ResultCallback<Object>() {
        @Override
        public void onSuccess(Object data) {
        }

        @Override
        public void onError(KsKsApiExceptionKT exception) {
        }
    };

    /**
     * Records the opened product in this user's browse history.
     */
    public static void reportContentId(String contentId) {
        RxHelper.subscribe(ServiceFactory.getColumnStatsApi().insertColumnHistory(contentId), IGNORE);
    }

    /**
     * Counts a tap on the titled entry.
     */
    public static void reportTitle(String title) {
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        RxHelper.subscribe(ServiceFactory.getColumnStatsApi().submitSecondMarket(params), IGNORE);
    }

    /**
     * Counts an opened product of a column type.
     */
    public static void reportContent(String contentType, String contentTitle, String contentId) {
        RxHelper.subscribe(ServiceFactory.getColumnStatsApi().saveColumnStatistics(
                statistics("contentType", contentType, "contentTitle", contentTitle, "contentId", contentId)), IGNORE);
    }

    /**
     * Counts a tap on a column (banner, welfare entry, splash ad).
     */
    public static void reportEvent(String columnType, String columnTitle, String columnId) {
        RxHelper.subscribe(ServiceFactory.getColumnStatsApi().saveColumnStatistics(
                statistics("columnType", columnType, "columnTitle", columnTitle, "columnId", columnId)), IGNORE);
    }

    /**
     * Sends the install attribution (conversion data as Map.toString text) with its media source.
     */
    public static void reportConversionData(String conversionData) {
        Map<String, Object> params = new HashMap<>();
        params.put("resultJson", conversionData);
        params.put("mediaSource", BaseApplication.getMediaSource());
        params.put("firstLaunch", BaseApplication.isFirstLaunch());
        RxHelper.subscribe(ServiceFactory.getAppDownloadApi().saveAppDownloads(params), IGNORE);
    }

    /**
     * Form fields as name/value pairs; a null value is left out, since Retrofit rejects it.
     */
    private static Map<String, String> statistics(String... namesAndValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            if (namesAndValues[i + 1] != null) {
                params.put(namesAndValues[i], namesAndValues[i + 1]);
            }
        }
        return params;
    }
}
