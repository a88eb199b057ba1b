/*
 * Carries one understand message as an event task. Each new instance gets a random id and starts
 * with confirm set to CONFIRM_NO. fromJson can replace the id from a received object, and toJson
 * adds the id plus one type-dependent field to the base event's JSON.
 */
package com.gensee.understands;

import com.gensee.eventbu.EventbuTask;
import com.gensee.net.AbsHandler;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 理解通信事件
 */

public class UnderStandEvent extends EventbuTask {
    public static final String COMMAND = "understand";//普通问题理解通信
    public static final int CONFIRM_NO = 0;//不理解
    public static final int CONFIRM_OK = 1;//理解
    private String understandId;
    private int confirm;


    public UnderStandEvent(String type) {
        super(type);
        // A random UUID gives each locally created event its own id until fromJson or
        // setUnderstandId replaces it.
        understandId = UUID.randomUUID().toString();
        this.confirm = CONFIRM_NO;
    }

    public UnderStandEvent fromJson(JSONObject jObj) {
        if (jObj != null) {
            // Only the id is taken from the object, so confirm keeps its current value; a null
            // object leaves the event unchanged.
            understandId = AbsHandler.getJsonString(jObj, "id");
        }

        return this;
    }

    public int getConfirm() {
        return confirm;
    }

    public String getUnderstandId() {
        return understandId;
    }

    public void setConfirm(int confirm) {
        this.confirm = confirm;
    }

    public void setUnderstandId(String id) {
        this.understandId = id;
    }

    @Override
    public StringBuilder toJson(StringBuilder sb) throws JSONException {
        super.toJson(sb);

        putValue(sb, "understandId", understandId);
        // The type picks the extra field. For example, type "confirm-understand" with confirm 1
        // appends confirm=1 and no dst, while any other type appends dst only when it is non-null.
        if ("confirm-understand".equals(getType())) {
            putValue(sb, "confirm", confirm, false);
        } else {

            String dst = getDst();
            if (null != dst) {
                putValue(sb, "dst", dst);
            }
        }

        return sb;
    }

    @Override
    public String toString() {
        return "UnderStandEvent{" +
                "understandId='" + understandId + '\'' +
                ", confirm=" + confirm +
                '}';
    }
}
