// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: app start and end events (the
// first activity started, the last one stopped) and a page view event per resumed activity.
package com.tencent.cdp.autotrack;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.autotrack.core.impl.AutoTrackProtocolImpl;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final QDAnalyticsSDK sdk;
    private int startedActivities;
    private long appStartTime;

    public ActivityLifecycleCallbacks(QDAnalyticsSDK sdk) {
        this.sdk = sdk;
    }

    static boolean tracks(QDAnalyticsSDK sdk, AutoTrackEventType type) {
        return !QDAnalyticsSDK.isDisable() && sdk.isAutoTrackEventTypeEnable(type);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            appStartTime = SystemClock.elapsedRealtime();
            if (tracks(sdk, AutoTrackEventType.APP_START)) {
                sdk.autotrack(AutoTrackEventType.APP_START.getEventName(), null);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (tracks(sdk, AutoTrackEventType.APP_PAGE_VIEW)
                && AutoTrackProtocolImpl.isTracked("isActivityAutoTrackAppPageView", activity.getClass())) {
            try {
                AutoTrackProtocolImpl.trackAppPageView(activity.getClass().getName(), null, new JSONObject().put("page_type", "activity"));
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0 && --startedActivities == 0 && tracks(sdk, AutoTrackEventType.APP_END)) {
            try {
                sdk.autotrack(AutoTrackEventType.APP_END.getEventName(),
                        new JSONObject().put("duration", SystemClock.elapsedRealtime() - appStartTime));
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
