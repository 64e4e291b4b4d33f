/*
 * Wraps a Gson JsonObject as an OkHttp request body: the object is serialised with toString and
 * sent as UTF-8 JSON.
 */
package com.dravomex.wc.utils;

import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestUtil {

    public static RequestBody getRequest(JsonObject jsonObject) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }
}
