/*
 * Base type for server requests. It holds the request path, the post params and the preferences
 * helper, and leaves the sent hook, response handling and retry decision to subclasses. dispatch
 * rebuilds a concrete request from the REQ_POST and REQ_POST_PATH object that QueueSaver writes.
 * RequestQueue calls it when loading the saved queue.
 */
package com.microquation.linkedme.android.request.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.microquation.linkedme.android.referral.PrefHelper;
import com.microquation.linkedme.android.request.CloseSessionRequest;
import com.microquation.linkedme.android.request.AppListRequest;
import com.microquation.linkedme.android.request.InstallRequest;
import com.microquation.linkedme.android.request.OpenRequest;
import com.microquation.linkedme.android.request.SdkInitRequest;
import com.microquation.linkedme.android.request.SessionLinkRequest;
import com.microquation.linkedme.android.request.UrlRequest;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RequestBase {
    public final PrefHelper prefs;
    public boolean retryable = false;
    public long timestamp = 0;
    public final String url;
    public JSONObject params;


    public RequestBase(Context context, String url) {
        this.url = url;
        prefs = PrefHelper.getInstance(context);
        // This constructor starts with an empty params object, so params is non-null here.
        this.params = new JSONObject();
    }

    /**
     * Request object constructor with the given post data
     */
    public RequestBase(Context context, String url, JSONObject post) {
        this.url = url;
        // post is stored as given, so params can be null. dispatch passes null when REQ_POST is
        // absent or not an object.
        params = post;
        prefs = PrefHelper.getInstance(context);
    }

    abstract public void onRequestSent();

    abstract public void handleResponse(ServerResponse response);

    public abstract boolean shouldRetry();


    /**
     * Rebuilds a request from its persisted JSON form.
     *
     * @param object  请求参数
     * @param context context
     */
    public static RequestBase dispatch(JSONObject object, Context context) {
        JSONObject params = null;
        try {
            if (object.has("REQ_POST")) {
                params = object.getJSONObject("REQ_POST");
            }
        } catch (JSONException ignored) {
        }
        // The path stays empty when REQ_POST_PATH is missing, which makes dispatch return null.
        String path = "";
        try {
            if (object.has("REQ_POST_PATH")) {
                path = object.getString("REQ_POST_PATH");
            }
        } catch (JSONException ignored) {
        }
        if (null != path && path.length() > 0) {
            // Matching ignores case, so "/SDK/Open" yields an OpenRequest.
            if (path.equalsIgnoreCase("/sdk/url")) {//生成短连接
                return new UrlRequest(context, path, params);
            } else if (path.equalsIgnoreCase("/sdk/close")) {//退出session
                return new CloseSessionRequest(context, path, params);
            } else if (path.equalsIgnoreCase("/sdk/install")) {
                return new InstallRequest(context, path, params);
            } else if (path.equalsIgnoreCase("/sdk/open")) {
                return new OpenRequest(context, path, params);
            } else if (path.equalsIgnoreCase("/sdk/al")) {//app list
                return new AppListRequest(context, path, params);
            } else if (path.equalsIgnoreCase("/sdk/lc")) {//lc
                return new SessionLinkRequest(context, path, params);
            } else if (path.equalsIgnoreCase("/sdk/is_gal")) {//is_get_app_list
                return new SdkInitRequest(context, path, params);
            }
        }
        // An empty or unrecognized path, for example "/sdk/other", gives null, and RequestQueue
        // drops such entries.
        return null;
    }


    /**
     * <p>
     * Check if internet permission is granted to the app.
     * </p>
     *
     * @param context A {@link Context} from which the permission check is called
     * @return true if the internet permission is granted
     */
    public static boolean hasInternetPermission(final Context context) {
        // Starting at -1 means a check that throws counts as not granted.
        int result = -1;
        try {
            result = context.checkCallingOrSelfPermission(Manifest.permission.INTERNET);
        } catch (Exception ignore) {
        }
        return result == PackageManager.PERMISSION_GRANTED;
    }
}
