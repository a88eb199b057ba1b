// Stand-in for the LinkedME deep link service's client: when an open or install response brings
// session parameters for a clicked link (the "session ready" broadcast), it hands the link's
// parameters to the app's listener, at once when immediate delivery is on, else on the next
// handlePendingLink. A scheme open relayed by the local server starts the app's scheme intent.
package com.microquation.linkedme.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.microquation.linkedme.android.callback.LMDLResultListener;
import com.microquation.linkedme.android.referral.PrefHelper;
import com.microquation.linkedme.android.util.LinkProperties;
import com.microquation.linkedme.android.v4.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LinkedME {
    static final String MAIN_ACTION = "cc.linkedme.linkpage.MAIN_ACTION";
    static final int CODE_SCHEME_OPEN = 40201;
    static final int CODE_SESSION_READY = 40204;

    private static final LinkedME INSTANCE = new LinkedME();

    public Context context;
    /** The app's LinkedME signing key; none is configured in this program. */
    public String signKey;
    private LMDLResultListener deepLinkListener;
    private boolean immediate;

    public static LinkedME getInstance() {
        return INSTANCE;
    }

    public synchronized void attach(Context appContext) {
        if (context != null) {
            return;
        }
        context = appContext;
        LocalBroadcastManager.getInstance(appContext).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int code = intent.getIntExtra("code", 0);
                if (code == CODE_SESSION_READY && immediate) {
                    handlePendingLink();
                } else if (code == CODE_SCHEME_OPEN) {
                    openScheme(intent.getStringExtra("broad_arg2"));
                }
            }
        }, new IntentFilter(MAIN_ACTION));
    }

    public LMDLResultListener getDeepLinkListener() {
        return deepLinkListener;
    }

    public void setDeepLinkListener(LMDLResultListener listener) {
        deepLinkListener = listener;
    }

    public void setImmediate(boolean immediate) {
        this.immediate = immediate;
        if (immediate) {
            handlePendingLink();
        }
    }

    /** Hands the pending session's link parameters to the listener, once. */
    public void handlePendingLink() {
        LMDLResultListener listener = deepLinkListener;
        String session = PrefHelper.getString(PrefHelper.KEY_SESSION_PARAMS);
        if (listener == null || session.isEmpty()) {
            return;
        }
        try {
            JSONObject data = new JSONObject(session);
            if (!data.optBoolean("clicked_linkedme_link")) {
                return;
            }
            PrefHelper.getInstance(context).setSessionParams("");
            listener.onResult(new LinkProperties(toMap(data.opt("params"))));
        } catch (JSONException e) {
            Log.e("LinkedME", "bad session params", e);
        }
    }

    private static Map<String, Object> toMap(Object params) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        JSONObject object = params instanceof JSONObject ? (JSONObject) params
                : params instanceof String && !((String) params).isEmpty() ? new JSONObject((String) params) : null;
        if (object != null) {
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.get(key));
            }
        }
        return map;
    }

    private void openScheme(String uri) {
        try {
            Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("LinkedME", "can't open " + uri, e);
        }
    }
}
