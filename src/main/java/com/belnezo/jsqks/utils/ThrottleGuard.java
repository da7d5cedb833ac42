/*
 * Reports whether a call comes within an interval of the previous call. One static timestamp is
 * shared by both overloads and by all callers.
 */
package com.belnezo.jsqks.utils;

public class ThrottleGuard {
    private static long lastCallTime;
    private static int defaultIntervalMillis = 1000;

    public static boolean isRapidRepeat() {
        long currentTime = DateUtils.getCurrentTimestampGmt8();
        // Every call moves the timestamp, even a rejected one, so calls 800 ms apart stay blocked
        // under the 1000 ms default. The first call compares against 0 and passes.
        boolean rapidRepeat = (currentTime - lastCallTime <= defaultIntervalMillis);
        lastCallTime = currentTime;
        return rapidRepeat;
    }

    public static boolean isRapidRepeat(int intervalMillis) {
        long currentTime = DateUtils.getCurrentTimestampGmt8();
        boolean rapidRepeat = (currentTime - lastCallTime <= intervalMillis);
        lastCallTime = currentTime;
        return rapidRepeat;
    }
}
