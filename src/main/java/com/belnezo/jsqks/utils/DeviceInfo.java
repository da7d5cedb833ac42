/*
 * Reads device details: the Android version, the model and, when READ_PHONE_STATE is granted, the
 * telephony device id. It also holds a fixed URI for the SMS content provider.
 */
package com.belnezo.jsqks.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;

public class DeviceInfo {
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getImei(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // Without the permission the method returns null instead of calling getDeviceId, so
        // callers must accept null.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return tm.getDeviceId();
    }

    public static Uri smsUri = Uri.parse("content://sms/");
}
