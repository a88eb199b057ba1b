/*
 * Exposes user data to page JavaScript through two methods that each return a JSON string with a
 * string code and a data field. Success gives "200" with the payload; failure gives "500" with the
 * exception text. Both methods write into the same result object, so each call overwrites the code
 * and data left by the previous one.
 */
package com.ralronex.wujiaxinli.module.web.interfaces;

import android.webkit.JavascriptInterface;

import app.compose.ComposeHelpers;

import com.google.gson.Gson;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.user.UserQB;

import org.json.JSONException;
import org.json.JSONObject;

public class NavBaseInformationJavaScriptInterface {

    public static final String TAG = "NavBaseInformationJavaScriptInterface";
    public final HybridListener listener;
    public final JSONObject result;


    public NavBaseInformationJavaScriptInterface(HybridListener listener) {
        this.result = new JSONObject();
        this.listener = listener;
    }

    @JavascriptInterface
    public String getUserInformation(String in) {
        // The argument is only logged; the reply does not depend on it.
        ComposeHelpers.logConcat("getUserInformation() called in=", in, TAG);

        try {
            UserQB user = UserManagerQB.getUser();
            // The user is serialized with Gson and re-parsed into org.json so it nests as an
            // object under data, giving {"code":"200","data":{...}}.
            JSONObject userJson = new JSONObject((new Gson()).toJson(user));
            result.put("code", "200");
            result.put("data", userJson);

        } catch (Exception e) {
            try {
                result.put("code", "500");
                result.put("data", "" + e);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

            e.printStackTrace();
        }

        return result.toString();
    }


    @JavascriptInterface
    public String getUserLoginInfo(String in) {
        ComposeHelpers.logConcat("getUserLoginInfo() called in=", in, TAG);

        try {
            // The flag is true only when an access token is held, so the reply looks like
            // {"code":"200","data":{"isLogin":true}}.
            boolean isLogin = UserManagerQB.hasAccessToken();
            JSONObject ftype = new JSONObject();
            ftype.put("isLogin", isLogin);

            result.put("code", "200");
            result.put("data", ftype);


        } catch (Exception e) {
            try {
                result.put("code", "500");
                result.put("data", "" + e);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

            e.printStackTrace();
        }

        return result.toString();
    }

}
