// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: a page close event with the time
// shown when an activity is paused.
package com.tencent.cdp.autotrack;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.autotrack.core.impl.AutoTrackProtocolImpl;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.WeakHashMap;

public class ActivityPageLeaveCallbacks implements Application.ActivityLifecycleCallbacks {
    private final Map<Activity, Long> resumedAt = new WeakHashMap<>();

    @Override
    public void onActivityResumed(Activity activity) {
        resumedAt.put(activity, SystemClock.elapsedRealtime());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Long start = resumedAt.remove(activity);
        if (start != null && ActivityLifecycleCallbacks.tracks(QDAnalyticsSDK.getInstance(), AutoTrackEventType.APP_PAGE_CLOSE)
                && AutoTrackProtocolImpl.isTracked("isActivityAutoTrackAppPageClose", activity.getClass())) {
            try {
                AutoTrackProtocolImpl.trackAppPageClose(new JSONObject().put("page", activity.getClass().getName())
                        .put("page_type", "activity").put("duration", SystemClock.elapsedRealtime() - start), null);
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
