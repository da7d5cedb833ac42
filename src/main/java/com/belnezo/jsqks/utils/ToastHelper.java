/*
 * Shows toasts through one shared Toast and turns API errors into a generic network-failure
 * message.
 */
package com.belnezo.jsqks.utils;

import android.content.Context;
import android.widget.Toast;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.http.exception.KsKsApiExceptionKT;

public class ToastHelper {

    /**
     * One Toast is reused for every message, so new text replaces the visible message instead of
     * queuing another toast. It is built from the application context, so it holds no reference to
     * an activity.
     */
    private static Toast toast;

    private static boolean toastEnabled = true;

    public static void showToast(Context context, CharSequence text) {
        if (toastEnabled) {
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG);
            } else {
                toast.setText(text);
            }
            toast.show();
        }
    }

    public static void showApiError(KsKsApiExceptionKT e, Context context) {
        // Error codes 2103, 2111 and 2105 produce no toast; every other code shows the same
        // network-failure string, whatever the error message.
        if (e.getErrorCode()!=2103 && e.getErrorCode()!=2111 && e.getErrorCode()!=2105) {
            showToast(context, ResourceUtils.getString(R.string.kt_net_fail_kj));
        }
    }
}
