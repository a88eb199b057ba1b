// Stand-in for LinkedME's request that asks whether the app list is wanted; the app reads nothing from its answer.
package com.microquation.linkedme.android.request;

import android.content.Context;

import org.json.JSONObject;

public class SdkInitRequest extends BaseRequest {
    public SdkInitRequest(Context context, String path, JSONObject post) {
        super(context, path, post);
    }
}
