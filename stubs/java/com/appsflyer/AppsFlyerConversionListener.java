package com.appsflyer;

import java.util.Map;

/**
 * Stand-in for the AppsFlyer SDK (an ad-attribution service, not rebuilt): receives the install's
 * attribution.
 */
public interface AppsFlyerConversionListener {

    void onInstallConversionDataLoaded(Map<String, String> conversionData);

    void onInstallConversionFailure(String errorMessage);

    void onAppOpenAttribution(Map<String, String> conversionData);

    void onAttributionFailure(String errorMessage);
}
