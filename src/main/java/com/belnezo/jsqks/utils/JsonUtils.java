/*
 * Gson helpers that turn JSON text into a list or an object, and treat empty input as empty data
 * rather than an error.
 */
package com.belnezo.jsqks.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JsonUtils {
    public static <T> List<T> parseList(String json, Class<T[]> clazz) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<T>();
        }
        Gson gson = new Gson();
        // The JSON is parsed as an array type, then copied into an ArrayList so callers can add or
        // remove items.
        T[] list = gson.fromJson(json, clazz);
        return new ArrayList<T>(Arrays.asList(list));
    }


    public static <T> T parseObject(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            // Null or empty input becomes "{}", so the result is an instance with default fields,
            // not null.
            json = "{}";
        }
        Gson gson = new Gson();
        return gson.fromJson(json, clazz);
    }
}
