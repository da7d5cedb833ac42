/*
 * Checks under Robolectric that a fresh install ends with a saved guest session and an
 * install-attribution report. The test waits on the main looper until the app has stored a token,
 * then reads the saved account fields, checks the request timestamp against the system clock under
 * a foreign default time zone, and finally polls the backend's appDownloads records until a
 * first-launch, organic report appears.
 */
package com.belnezo.jsqks;

import android.text.TextUtils;

import com.belnezo.jsqks.base.BaseApplication;
import com.belnezo.jsqks.utils.DateUtils;
import com.belnezo.jsqks.utils.PrefsHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A fresh install reports its attribution and logs in as a guest. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend(true);
    }

    @Test
    public void freshInstallLogsInAsGuest() throws Exception {
        // Login answers arrive off the main thread, so the token is polled before any account
        // field is read.
        AppTestSupport.waitUntil(() -> !TextUtils.isEmpty(PrefsHelper.getToken()));
        assertTrue(BaseApplication.isFirstLaunch());
        assertTrue(PrefsHelper.hasRandomPhone());
        assertEquals(PrefsHelper.getPhone(), PrefsHelper.getAccount());
        // The guest password is the phone's first six characters; for example, a phone
        // "0812345678" gives "081234".
        assertEquals(PrefsHelper.getPhone().substring(0, 6), PrefsHelper.getPassword());
        assertTrue(!TextUtils.isEmpty(PrefsHelper.getUserId()));
        assertEquals(1, PrefsHelper.getMarketSwitch());
        // Requests carry the current time, whatever the device's time zone.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // This zone is hours away from GMT+8, so any zone offset added to the timestamp would fall
        // far outside the two-second window.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"));
        try {
            assertTrue(Math.abs(DateUtils.getCurrentTimestampGmt8() - System.currentTimeMillis()) < 2000);
        } finally {
            // Restored in finally so that tests run later in this JVM see the original zone.
            java.util.TimeZone.setDefault(zone);
        }
        AppTestSupport.waitUntil(() -> {
            // backend(true) returns the backend already started in this JVM and keeps its market
            // switch on.
            for (Map<String, String> r : AppTestSupport.backend(true).records("appDownloads")) {
                if ("true".equals(r.get("firstLaunch")) && "organic".equals(r.get("mediaSource"))
                        && r.get("resultJson").contains("is_first_launch=true")) {
                    return true;
                }
            }
            return false;
        });
    }
}
