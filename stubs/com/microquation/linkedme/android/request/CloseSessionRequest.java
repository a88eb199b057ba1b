// Stand-in for LinkedME's request that closes a LinkedME session; the app reads nothing from its answer.
package com.microquation.linkedme.android.request;

import android.content.Context;

import org.json.JSONObject;

public class CloseSessionRequest extends BaseRequest {
    public CloseSessionRequest(Context context, String path, JSONObject post) {
        super(context, path, post);
    }
}
