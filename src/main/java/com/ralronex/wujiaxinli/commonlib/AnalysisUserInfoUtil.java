package com.ralronex.wujiaxinli.commonlib;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The properties of an analytics event that describe the other party of an order: the listener
 * or user id, their role and whether they take orders. Callers add the event's own properties.
 */
public class AnalysisUserInfoUtil {

    public static JSONObject buildUserInfo(Context context, int userId, int userType, boolean orderReceive) {
        JSONObject info = new JSONObject();
        try {
            info.put("s_user_id", userId);
            info.put("s_user_type", userType);
            info.put("s_order_receive", orderReceive ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }
}
