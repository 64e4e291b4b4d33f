package com.dravomex.wc.constants;

import android.content.Context;

import com.dravomex.wc.utils.SharedPreferencesUtils;

public class Constants {

    public static String getToken(Context context) {
        return SharedPreferencesUtils.getToken(context);
    }

    /**
     * An empty token sends the next start to sign-in.
     */
    public static void tokenClear(Context context) {
        SharedPreferencesUtils.setToken(context, "");
    }
}
