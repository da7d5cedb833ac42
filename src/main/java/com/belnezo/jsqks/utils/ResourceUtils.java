/*
 * Static shortcuts to app resources through the context stored by setAppContext. Every getter
 * dereferences that field, so calling one before it is set throws NullPointerException.
 */
package com.belnezo.jsqks.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

public class ResourceUtils {
    public static Context appContext;

    public static void setAppContext(Context appContext) {
        ResourceUtils.appContext = appContext;
    }

    public static String getString(@NonNull int id) {
        return appContext.getResources().getString(id);
    }

    public static String getString(@NonNull int id, Object... formatArgs) {
        return appContext.getResources().getString(id, formatArgs);
    }

    public static int getColor(@NonNull int id) {
        // The single-argument getColor and getDrawable take no theme and resolve against the
        // stored context's resources.
        return appContext.getResources().getColor(id);
    }

    public static Drawable getDrawable(@NonNull int id) {
        return appContext.getResources().getDrawable(id);
    }


}
