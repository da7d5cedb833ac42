/*
 * Formats epoch milliseconds as dd/MM/yyyy in the device's default time zone.
 */
package com.belnezo.jsqks.utils;

import java.text.SimpleDateFormat;

public class DateFormatUtils {
    public static String formatDate(long currentTimeMillis) {
        return new SimpleDateFormat("dd/MM/yyyy").format(currentTimeMillis);
    }

}
