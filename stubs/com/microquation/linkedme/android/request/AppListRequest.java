// Stand-in for LinkedME's request that reports the app list; the app reads nothing from its answer.
package com.microquation.linkedme.android.request;

import android.content.Context;

import org.json.JSONObject;

public class AppListRequest extends BaseRequest {
    public AppListRequest(Context context, String path, JSONObject post) {
        super(context, path, post);
    }
}
