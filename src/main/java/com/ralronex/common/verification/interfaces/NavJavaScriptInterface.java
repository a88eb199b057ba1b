/*
 * Bridges a web page's verification script to native code: the page calls these methods, which
 * forward to the listener field that must be set beforehand.
 */
package com.ralronex.common.verification.interfaces;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class NavJavaScriptInterface {

    public VerificationCodeListenerInner listener;

    @JavascriptInterface
    public void closeVerificationCodeView(String params) {
        listener.onClose();
    }

    @JavascriptInterface
    public void verificationCodePass(String params) {

        // getString throws when "id" or "data" is missing, so bad input is only logged and the
        // listener is not called.
        try {
            JSONObject object = new JSONObject(params);
            String id = object.getString("id");
            String data = object.getString("data");
            if(listener != null) {
                listener.onVerificationPassed(id, data);
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
