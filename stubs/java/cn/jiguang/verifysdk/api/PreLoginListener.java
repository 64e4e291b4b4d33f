// Stand-in for the JVerification one-tap sign-in SDK's listener, written for this app, with only the members it calls.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}
