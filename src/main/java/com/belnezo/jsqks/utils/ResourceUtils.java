package com.belnezo.jsqks.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

public class ResourceUtils {
    public static Context appContext;

    public static void setAppContext(Context appContext) {
        ResourceUtils.appContext = appContext;
    }

    public static String getString3(@NonNull int id) {
        String s = appContext.getResources().getString(id);
        return s;
    }

    public static String getString2(@NonNull int id, Object... formatArgs) {
        String s = appContext.getResources().getString(id, formatArgs);
        return s;
    }

    public static int getColor2(@NonNull int id) {
        int color = appContext.getResources().getColor(id);
        return color;
    }

    public static Drawable getDrawable2(@NonNull int id) {
        Drawable color = appContext.getResources().getDrawable(id);
        return color;
    }


}
