package com.appsflyer;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AppsFlyer SDK (an ad-attribution service, not rebuilt): the values set on
 * AppsFlyerLib, by key ("AppUserId" is the customer user id).
 */
public class AppsFlyerProperties {

    private static final AppsFlyerProperties INSTANCE = new AppsFlyerProperties();
    private final Map<String, String> values = new HashMap<>();

    public static AppsFlyerProperties getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return values.get(key);
    }

    void set(String key, String value) {
        values.put(key, value);
    }
}
