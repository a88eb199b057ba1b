// Stand-in for Alipay/Aliyun ZIM face verification: a face check is a camera and liveness
// service that this host doesn't have, so verify answers with a failure; the meta information
// is the device's own.
package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class ZIMFacade {
    /** Any code other than the success code tells the app that the check failed. */
    static final int CODE_NOT_VERIFIED = 1001;

    private static boolean installed;

    private final Context context;
    private final Map<Integer, String> customUIConfig = new java.util.HashMap<>();

    ZIMFacade(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized void install(Context context) {
        installed = true;
    }

    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android")
                    .put("deviceModel", Build.MODEL)
                    .put("osVersion", Build.VERSION.RELEASE)
                    .put("appName", context.getPackageName());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    public void setCustomUIConfig(int screen, String config) {
        customUIConfig.put(screen, config);
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = CODE_NOT_VERIFIED;
        if (!installed) {
            response.retMessageSub = "face SDK not installed";
        } else if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            response.retMessageSub = "no front camera";
        } else {
            response.retMessageSub = "face liveness service unavailable";
        }
        callback.response(response);
    }
}
