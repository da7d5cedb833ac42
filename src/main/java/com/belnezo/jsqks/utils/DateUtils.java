/*
 * Gives the current time as epoch milliseconds at whole-second precision. It does this by
 * formatting the present moment into a seconds-level string in a given time zone and parsing that
 * string back in the same zone.
 */
package com.belnezo.jsqks.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.apache.commons.lang3.time.FastDateFormat;

public class DateUtils {
    public static Long getCurrentTimestampGmt8() {
        return getNowMillis("GMT+8:00");
    }

    /**
     * Format and parse use the same zone, so the zone does not shift the result and only the
     * milliseconds are dropped: 10:00:05.750 becomes the value for 10:00:05.000.
     */
    public static Long getNowMillis( String timeZone) {
        TimeZone tz = TimeZone.getTimeZone(timeZone);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateFormat.setTimeZone(tz);
        String str = dateFormat.format(new Date());
        Date dt = parseDate(str, "yyyy-MM-dd HH:mm:ss", tz);
        return dt.getTime();
    }

    public static Date parseDate(String dateStr, String format, TimeZone timeZone) {
        Date date = null;
        try {
            // On a ParseException the error is logged and null is returned instead of throwing.
            date = FastDateFormat.getInstance(format, timeZone).parse(dateStr);
        } catch (ParseException e) {
            Log.e("日期解析异常：",e.getMessage());
        }
        return date;
    }
}
