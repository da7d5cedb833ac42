/*
 * Groups digits in threes and replaces the comma with the given separator; for example, in an
 * English locale 1234567 with "." gives "1.234.567".
 */
package com.belnezo.jsqks.utils;

import java.text.DecimalFormat;

public class NumberFormatUtils {
    public static String formatThousands(int num, String separator) {
        DecimalFormat df = new DecimalFormat("###,###,###");
        String format = df.format(num);
        return format.replace(",", separator);
    }
}
