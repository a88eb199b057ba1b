/*
 * Applies the server's reply to an install call to local preferences. It saves the returned link
 * and identity, clears the stored click identifier, external intent and app link values, and sets
 * the close flag. It then saves install params once, stores or clears session params with a
 * broadcast, and records the device id plus two timestamps. The request is never retried. Any
 * exception is printed and swallowed, which keeps whatever was written before it.
 */
package com.microquation.linkedme.android.request;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.microquation.linkedme.android.LinkedME;
import com.microquation.linkedme.android.referral.PrefHelper;
import com.microquation.linkedme.android.request.base.ServerResponse;
import com.microquation.linkedme.android.util.DeviceIdStore;
import com.microquation.linkedme.android.v4.content.LocalBroadcastManager;

import org.json.JSONObject;

/**
 * Represents a request for install event
 */
public class InstallRequest extends BaseRequest {

    /**
     * Install request object constructor
     */
    public InstallRequest(Context context, String path) {
        super(context, path);
    }

    /**
     * 初始化数据
     * @param context context
     * @param path path
     * @param addPost 参数
     */
    public InstallRequest(Context context, String path, JSONObject addPost) {
        super(context, path, addPost);
    }

    @Override
    public final boolean shouldRetry() {
        return false;
    }

    @Override
    public final void onRequestSent() {
    }

    @Override
    public final void handleResponse(ServerResponse response) {
        try {

            JSONObject respJson = response.getJsonObject();
            // If the payload is not a JSON object, getJsonObject returns null and this call
            // throws, so the catch skips every later step.
            prefs.setString("lkme_user_url", respJson.optString("link"));
            SharedPreferences.Editor editor = prefs.editor;
            prefs.setString("lkme_link_click_identifier", "");
            prefs.setString("lkme_external_intent_uri", "");
            prefs.setString("lkme_external_intent_extra", "");
            prefs.setString("lkme_app_link", "");
            // Only a close_enable of 1 gives true. A missing key defaults to 0, so 0, 2 or absent
            // all store false.
            editor.putBoolean("lkme_close_enable", respJson.optInt("close_enable",0)==1);
            editor.apply();
            prefs.setString("lkme_identity", respJson.optString("identity"));
            // Copies only the listed keys that are present, so data holds at most four entries.
            JSONObject data = new JSONObject(respJson, new String[]{
                    "is_first_session", "clicked_linkedme_link", "device_fingerprint_id","params"
            });
            // Install params are written only once. For example, clicked_linkedme_link true, empty
            // stored install params and lkme_is_referrable 1 save data. A later reply then finds
            // them non-empty and keeps the first value.
            boolean shouldSet = respJson.optBoolean("clicked_linkedme_link")
                    && TextUtils.equals(PrefHelper.getString("lkme_install_params"), "")
                    && PrefHelper.getInteger(0, "lkme_is_referrable") == 1;
            if (shouldSet) {
                prefs.setString("lkme_install_params", data.toString());
            }

            // Both keys must be present, whatever their values. A reply missing either one empties
            // the session params instead.
            if (respJson.has("is_first_session") && respJson.has("clicked_linkedme_link")) {
                //设置主渠道信息
                prefs.setSessionParams(data.toString());

                Intent intent = new Intent();
                intent.setAction("cc.linkedme.linkpage.MAIN_ACTION");
                intent.putExtra("code", 40204);
                LocalBroadcastManager.getInstance(LinkedME.getInstance().context).sendBroadcast(intent);
            } else {
                prefs.setSessionParams("");
            }
            //设置设备指纹
            DeviceIdStore.getInstance(LinkedME.getInstance().context)
                    .setDeviceId(respJson.optString("device_id"));
            editor.putLong("lkme_app_list_ud", System.currentTimeMillis());
            editor.apply();
            editor.putLong("lkme_lc_ud", System.currentTimeMillis());
            editor.apply();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
