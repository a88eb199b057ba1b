// Stand-in for LinkedME's base of its concrete server requests.
package com.microquation.linkedme.android.request;

import android.content.Context;

import com.microquation.linkedme.android.request.base.RequestBase;

import org.json.JSONObject;

public abstract class BaseRequest extends RequestBase {
    protected BaseRequest(Context context, String path) {
        super(context, path);
    }

    protected BaseRequest(Context context, String path, JSONObject post) {
        super(context, path, post);
    }
}
