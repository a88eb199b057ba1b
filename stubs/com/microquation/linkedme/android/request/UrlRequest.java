// Stand-in for LinkedME's request that asks for a short link; the app reads nothing from its answer.
package com.microquation.linkedme.android.request;

import android.content.Context;

import org.json.JSONObject;

public class UrlRequest extends BaseRequest {
    public UrlRequest(Context context, String path, JSONObject post) {
        super(context, path, post);
    }
}
