package com.belnezo.jsqks.utils;

import java.text.SimpleDateFormat;

public class DateFormatUtils {
    public static String formatDate(long currentTimeMillis) {
        String dateFmt = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFmt);
        String date = sdf.format(currentTimeMillis);
        return date;
    }

}
