// Stand-in for LinkedME's base of its concrete server requests; those the app reads nothing from keep its no-op handling.
package com.microquation.linkedme.android.request;

import android.content.Context;

import com.microquation.linkedme.android.request.base.RequestBase;
import com.microquation.linkedme.android.request.base.ServerResponse;

import org.json.JSONObject;

public abstract class BaseRequest extends RequestBase {
    protected BaseRequest(Context context, String path) {
        super(context, path);
    }

    protected BaseRequest(Context context, String path, JSONObject post) {
        super(context, path, post);
    }

    @Override
    public void onRequestSent() {
    }

    @Override
    public void handleResponse(ServerResponse response) {
    }

    @Override
    public boolean shouldRetry() {
        return false;
    }
}
