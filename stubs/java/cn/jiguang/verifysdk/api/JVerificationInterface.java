// Stand-in for the JVerification one-tap sign-in SDK, written for this app, with only the members it calls.
// The service is not rebuilt: preLogin answers at once with code 2016 and "not available".
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) listener.onResult(2016, "not available");
    }
}
