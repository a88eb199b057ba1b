package com.microquation.linkedme.android.request.base;

import org.json.JSONObject;

/**
 * Request builder that passes 0 as the last argument of the base builder calls.
 */
public class RequestBuilder2 extends  RequestBuilderBase{
    public RequestBuilder2() {
        // The base builder is given null.
        super(null);
    }

    /**
     * Both methods fix the last base argument at 0 and pass the others through unchanged.
     */
    public final ServerResponse buildRequest(String name, JSONObject params, String sourceTag, int timeout) {
        return super.buildRequest(name, params, sourceTag, timeout, 0);
    }


    public final ServerResponse buildJsonRequest(JSONObject params, String url, String sourceTag, int timeout) {
        return super.buildJsonRequest(params, url, sourceTag, timeout, 0);
    }
}
