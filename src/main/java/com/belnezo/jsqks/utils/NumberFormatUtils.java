package com.belnezo.jsqks.utils;

import java.text.DecimalFormat;

public class NumberFormatUtils {
    public static String formatThousands(int num, String connect) {
        DecimalFormat df = new DecimalFormat("###,###,###");
        String format = df.format(num);
        format.replace(",", connect);
        return format.replace(",", connect);
    }
}
