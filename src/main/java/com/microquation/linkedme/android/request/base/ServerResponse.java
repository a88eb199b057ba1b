package com.microquation.linkedme.android.request.base;

import org.json.JSONObject;

/**
 * Class representing a Server response. Provides the data payload and the error message.
 */
public class ServerResponse {

    /**
     * jsonObjData
     */
    public Object data;
    /**
     * statusCode 状态码
     */
    public int statusCode;

    /**
     * @param tag int status code
     */
    public ServerResponse(int tag) {
        // The status code is the only field set here; data stays null.
        statusCode = tag;
    }

    /**
     * Default constructor
     */
    public ServerResponse() {

    }

    /**
     * @return String a suitable log line for printing
     */
    public final String getErrorMessage() {
        // Returns an empty string when there is no error.message.
        String errorMsg = "";
        try {
            JSONObject jsonObject = getJsonObject();
            if (jsonObject != null && jsonObject.has("error")
                    && jsonObject.getJSONObject("error").has("message")) {
                errorMsg = this.getJsonObject().getJSONObject("error")
                        .getString("message");
                // A blank message is returned unchanged; otherwise a period is added, so "Bad key"
                // becomes "Bad key.".
                if (errorMsg == null || errorMsg.trim().length() <= 0) {
                    return errorMsg;
                }
                errorMsg += ".";
            }
        } catch (Exception ignored) {
        }
        return errorMsg;
    }

    /**
     * @return JSONObject the data payload of the server response
     */
    public final JSONObject getJsonObject() {
        // Data that is not a JSONObject, including null, yields null.
        if (this.data instanceof JSONObject) {
            return (JSONObject) this.data;
        } else {
            return null;
        }
    }
}
