package com.belnezo.jsqks.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SpanUtils {

    /**
     * Returns full with the first occurrence of part shown in the given colour; full stays plain
     * when it does not contain part.
     */
    public static SpannableString highlightText(Context context, int colorRes, String full, String part) {
        SpannableString spannable = new SpannableString(full);
        int start = full.indexOf(part);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                    start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
