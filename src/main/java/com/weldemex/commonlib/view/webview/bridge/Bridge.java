/*
 * Holds one request from the web page. Gson fills action, body and business from JSON, and the
 * JsPromptResult set through either setter is the one that onCallback confirms. Handlers read the
 * body as a JSONObject and may mark the call asynchronous.
 */
package com.weldemex.commonlib.view.webview.bridge;

import android.util.Log;
import android.webkit.JsPromptResult;

import com.weldemex.commonlib.util.log.L;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class Bridge {

    @SerializedName("action")
    private String action;

    @SerializedName("body")
    private JsonElement body;

    @SerializedName("business")
    private String business;

    private JSONObject jsonBody;

    private JsPromptResult jsPromptResult;

    // 是否异步调用，异步调用通过 onCallback回调
    private boolean isAsync = false;

    public String getAction() {
        return action;
    }

    public JSONObject getBody() {
        // Converts the Gson body to org.json once and caches it. A missing body returns null. A
        // body that is not a JSON object fails to parse, returns null, and is parsed again on the
        // next call.
        if (jsonBody == null && body != null) {
            try {
                jsonBody = new JSONObject(body.toString());
            } catch (JSONException e) {
                L.log(Log.ERROR, "SY-hybrid", "getBody 创建json 报错 " + Log.getStackTraceString(e));
            }
        }

        return jsonBody;
    }

    public String getBusiness() {
        return business;
    }

    public JsPromptResult getJsPromptResult() {
        return jsPromptResult;
    }

    public boolean isAsync() {
        return isAsync;
    }

    /**
     * A JsPromptResult must already be set through setCallbackPipe or setJsPromptResult; both
     * setters write the same field.
     */
    public void onCallback(String value) {
        jsPromptResult.confirm(value);
        L.log(Log.DEBUG, "SY-hybrid", "onJsPrompt result:" + value);
    }

    public void setAsync(boolean async) {
        isAsync = async;
    }

    public void setCallbackPipe(JsPromptResult jsPromptResult) {
        this.jsPromptResult = jsPromptResult;
    }

    public void setJsPromptResult(JsPromptResult jsPromptResult) {
        this.jsPromptResult = jsPromptResult;
    }
}
