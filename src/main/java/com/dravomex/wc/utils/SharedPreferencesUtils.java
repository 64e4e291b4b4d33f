/*
 * Stores the app's string settings in the private "wc" preferences file. Each public getter or
 * setter names one key and goes through get or set.
 */
package com.dravomex.wc.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every value is a string that reads as "" until it is set.
 */
public class SharedPreferencesUtils {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("wc", Context.MODE_PRIVATE);
    }

    private static String get(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    private static void set(Context context, String key, String value) {
        // apply writes to disk asynchronously, but the in-memory value is visible at once, so a
        // token read right after setToken sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getUi(Context context) {
        return get(context, "ui");
    }

    public static void setUi(Context context, String ui) {
        set(context, "ui", ui);
    }

    public static String getToken(Context context) {
        return get(context, "token");
    }

    public static void setToken(Context context, String token) {
        set(context, "token", token);
    }

    public static void setPhone(Context context, String phone) {
        set(context, "phone", phone);
    }

    /**
     * The phone is kept under two keys, "phone" and "msjr_phone", and each is written by its own
     * setter.
     */
    public static void setMSJRPhone(Context context, String phone) {
        set(context, "msjr_phone", phone);
    }
}
