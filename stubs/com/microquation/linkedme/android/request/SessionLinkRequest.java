// Stand-in for LinkedME's request that reports a link click; the app reads nothing from its answer.
package com.microquation.linkedme.android.request;

import android.content.Context;

import org.json.JSONObject;

public class SessionLinkRequest extends BaseRequest {
    public SessionLinkRequest(Context context, String path, JSONObject post) {
        super(context, path, post);
    }
}
