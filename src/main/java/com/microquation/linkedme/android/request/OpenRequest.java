/*
 * Applies the server's reply to an open call to local preferences. It clears the stored click
 * identifier, external intent and app link values, and saves the identity and close flag. It saves
 * install params once, under the same three conditions as the install reply. When both session
 * keys are present it stores session params and broadcasts; otherwise it clears them. It never
 * retries, and it swallows any exception after printing it.
 */
package com.microquation.linkedme.android.request;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.microquation.linkedme.android.LinkedME;
import com.microquation.linkedme.android.referral.PrefHelper;
import com.microquation.linkedme.android.request.base.ServerResponse;
import com.microquation.linkedme.android.v4.content.LocalBroadcastManager;

import org.json.JSONObject;

/**
 * <p>
 * The server request for Open Call
 */
public class OpenRequest extends BaseRequest {


    /**
     * Open request object constructor
     */
    public OpenRequest(Context context, String path) {
        super(context, path);
    }

    public OpenRequest(Context context, String path, JSONObject addPost) {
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
            prefs.setString("lkme_link_click_identifier", "");
            JSONObject respJson = response.getJsonObject();
            prefs.setString("lkme_external_intent_uri", "");
            prefs.setString("lkme_external_intent_extra", "");
            prefs.setString("lkme_app_link", "");
            prefs.setString("lkme_identity", respJson.optString("identity"));
            SharedPreferences.Editor editor = prefs.editor;
            editor.putBoolean("lkme_close_enable", respJson.optInt("close_enable", 0) == 1);
            editor.apply();
            // Unlike the session params built below, this copy leaves out device_fingerprint_id,
            // so install params saved from an open reply never carry it.
            JSONObject data = new JSONObject(respJson,
                    new String[]{
                            "is_first_session",
                            "clicked_linkedme_link",
                            "params",
                    });
            // All three must hold: a clicked link, no install params saved yet, and a referrable
            // flag of 1. Otherwise earlier install params stay as they are.
            boolean shouldSet = respJson.optBoolean("clicked_linkedme_link")
                    && TextUtils.equals(PrefHelper.getString("lkme_install_params"), "")
                    && PrefHelper.getInteger(0, "lkme_is_referrable") == 1;
            if (shouldSet) {
                prefs.setString("lkme_install_params", data.toString());
            }
            // Either key being absent clears the session params and sends no broadcast, whatever
            // the other holds.
            if (respJson.has("is_first_session") && respJson.has("clicked_linkedme_link")) {
                //设置主渠道信息
                prefs.setSessionParams(new JSONObject(respJson,
                        new String[]{
                                "is_first_session",
                                "clicked_linkedme_link",
                                "device_fingerprint_id",
                                "params",
                        }).toString());

                Intent intent = new Intent();
                intent.setAction("cc.linkedme.linkpage.MAIN_ACTION");
                intent.putExtra("code", 40204);
                // The broadcast uses the SDK singleton's context rather than the context given to
                // the constructor.
                LocalBroadcastManager.getInstance(LinkedME.getInstance().context).sendBroadcast(intent);
            } else {
                prefs.setSessionParams("");
            }

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
