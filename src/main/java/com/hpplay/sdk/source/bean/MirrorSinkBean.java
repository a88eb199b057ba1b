/*
 * Holds a mirror sink's width, height and frame rate and converts it to and from JSON with keys
 * frameRate, width and height; either conversion logs a failure and returns null.
 */
package com.hpplay.sdk.source.bean;

import com.hpplay.sdk.source.log.SourceLog;

import org.json.JSONObject;

public class MirrorSinkBean {
    public int width;
    public int height;
    public int frameRate;

    public String toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("frameRate", frameRate);
            jsonObject.put("width", width);
            jsonObject.put("height", height);
            return jsonObject.toString();
        } catch (Exception e) {
            SourceLog.g("MirrorSinkBean", e);
        }
        return null;
    }

    /**
     * Missing keys read as 0 through optInt; malformed JSON throws in the constructor, so null is
     * returned rather than a partly filled bean.
     */
    public static MirrorSinkBean formJson(String json) {
        try {
            MirrorSinkBean bean = new MirrorSinkBean();
            JSONObject jsonObject = new JSONObject(json);
            bean.frameRate = jsonObject.optInt("frameRate");
            bean.width = jsonObject.optInt("width");
            bean.height = jsonObject.optInt("height");
            return bean;
        } catch (Exception e) {
            SourceLog.g("MirrorSinkBean", e);
        }
        return null;
    }
}
