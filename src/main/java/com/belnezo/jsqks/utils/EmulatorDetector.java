/*
 * Checks the build properties in order, joined with short-circuit ||. It returns true as soon as
 * any one of them matches, including on a real device whose build carries one of these values.
 */
package com.belnezo.jsqks.utils;

import android.os.Build;

/**
 * Tells an emulator from a device by the build properties that emulator images carry.
 */
public class EmulatorDetector {

    public static boolean isEmulator() {
        // The brand and device pair matches only when both start with generic.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }
}
