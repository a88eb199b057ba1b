/*
 * Wraps the analytics SDK. initSdk configures and starts it, registers device and session common
 * properties, and installs one activity lifecycle listener. The track helpers build JSONObjects
 * from event names and properties and send them through track. A session is a random UUID
 * registered as a common property. It is replaced at init, after more than five minutes in the
 * background, and when the last activity is destroyed. The login helpers attach user and lead
 * identifiers as further common properties.
 */
package com.ralronex.common.stat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.env.ServerEnv;
import com.tencent.cdp.CdpConfigOptions;
import com.tencent.cdp.ICdpLogger;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.autotrack.AutoTrackEventType;
import com.tencent.cdp.encrypt.EncryptType;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsApi {

    public interface EventName {
    }

    public interface KeyName {
    }

    public interface PageType {
    }

    /**
     * Placement of an exposure batch. locationName is the string trackExposureBatch sends as
     * batch_location.
     */
    public enum LocationType {
        RETENTION_RECOMMEND("retention_recommend"),
        NEW_REGISTER_PUSH("new_register_push"),
        POST_REGISTER_PUSH("post_register_push"),
        TIMEOUT_NO_REPLY("timeout_no_reply"),
        HOME_RECOMMEND("home_recommend"),
        HOME_PREFERRED("home_preferred"),
        COUNSELOR_LIST("counselor_list"),
        SEARCH_RESULT("search_result"),
        QUICK_MATCH("quick_match");

        public final String locationName;

        LocationType(String locationName) {
            this.locationName = locationName;
        }
    }

    /**
     * Assigned only by initSdk, and only when the context passed to it is an Application. A later
     * initSdk call then skips registering a second listener.
     */
    public static Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * -1 before the app has first gone to the background, again once an activity resumes and
     * again once every activity is destroyed. Otherwise it holds the elapsedRealtime in ms of the
     * last time no activity was visible.
     */
    public static long backgroundSince = -1;

    /**
     * Sends the event with an empty property object.
     */
    public static void trackEvent(@NonNull String eventName) {
        track(eventName, new JSONObject());
    }

    /**
     * Writes pageType under psy_page_type into the caller's object, changing it in place, then
     * sends it. A null pageType leaves the object as it was.
     */
    public static void trackEventWithPageType(@NonNull String eventName, String pageType, @NonNull JSONObject jsonObject) {
        try {
            if (pageType != null) {
                jsonObject.putOpt("psy_page_type", pageType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track(eventName, jsonObject);
    }

    /**
     * Pairs with a null value are skipped, so pairs (a, 1) and (b, null) send {a: 1}. With a
     * repeated key, the later pair wins. A JSONException, such as a NaN double, drops the whole
     * event with a warning.
     */
    public static void trackEventWithPairs(String eventName,String pageType, Pair<String, Object>... pairs) {
        try {
            JSONObject jsonObject = new JSONObject();
            for (Pair<String, Object> pair : pairs) {
                if (pair.second != null) {
                    jsonObject.put(pair.first.toString(), pair.second);
                }
            }
            trackEventWithPageType(eventName, pageType, jsonObject);
        } catch (JSONException e) {
            Log.w("AnalyticsApi", e);
        }
    }

    /** The quick recommend screen found this many teachers. */
    public static void trackQuickRecommendResult(int teacherCount) {
        trackEventWithPairs("psy_app_quick_recommend_result", "quick_recommend", new Pair<>("n_teacher_count", teacherCount));
    }

    /**
     * Copies the raw map into a JSONObject and sends it without a page type.
     */
    public static void trackEventWithMap(@NonNull String eventName, HashMap map) {
        JSONObject params = new JSONObject(map);
        track(eventName, params);
    }

    /**
     * Every helper in this class ends here, so a change to how events reach the SDK belongs in
     * this method alone.
     */
    public static void track(final String eventName, final JSONObject properties) {
        QDAnalyticsSDK.getInstance().track(eventName, properties);
    }

    /**
     * Application context saved by initSdk. It is used to get the window service when measuring
     * the screen.
     */
    public static Context appContext;

    /**
     * Inside this method, appContext means the caller's context, not the field. That is why
     * lifecycle tracking is set up only when the caller passes an Application itself.
     */
    public static void initSdk(Context appContext) {
        AnalyticsApi.appContext = appContext.getApplicationContext();
        CdpConfigOptions configOptions = new CdpConfigOptions();
        configOptions.setServerUrl("https://report5.tmc.qidian.qq.com/events/sdk/trace");

        // Turns on the SDK's own start, end, page view, click and page-close events, alongside the
        // manual events this class sends.
        configOptions.enableAutoTrackEventType(AutoTrackEventType.APP_START);
        configOptions.enableAutoTrackEventType(AutoTrackEventType.APP_END);
        configOptions.enableAutoTrackEventType(AutoTrackEventType.APP_PAGE_VIEW);
        configOptions.enableAutoTrackEventType(AutoTrackEventType.APP_CLICK);
        configOptions.enableAutoTrackEventType(AutoTrackEventType.APP_PAGE_CLOSE);

        configOptions.setFlushInterval(5000);
        configOptions.setFlushBulkSize(100);
        configOptions.setSendBulkSize(50);
        configOptions.setSessionIntervalTime(0);
        // The cache cap works out to 32 MiB, that is 32 * 1024 * 1024 = 33,554,432 bytes.
        configOptions.setMaxCacheSize(32 * 1024 * 1024);

        configOptions.enableGZIP(true);

        configOptions.setHttpEncryptType(EncryptType.TYPE_BASE64_AES);
        configOptions.setNetworkTypePolicy(30);

        configOptions.enableAutoTrackFragment();

        // Set on the singleton directly rather than through configOptions, before init is called.
        QDAnalyticsSDK.getInstance().enableJavaScriptBridge(true);
        configOptions.enableLog(false);

        // Sends SDK log calls to logcat under the AnalyticsApi tag, joining the message and detail
        // strings with a colon.
        configOptions.setLogger(new ICdpLogger() {
            @Override
            public void d(String s, String s1) {
                Log.d("AnalyticsApi", s + ":" + s1);
            }

            @Override
            public void i(String s, Throwable throwable) {
                Log.i("AnalyticsApi", s, throwable);
            }

            @Override
            public void i(String s, String s1) {
                Log.i("AnalyticsApi", s + ":" + s1);
            }

            @Override
            public void i(String s, String s1, Throwable throwable) {
                Log.i("AnalyticsApi", s + ":" + s1, throwable);
            }

            @Override
            public void d(String s, String s1, Throwable throwable) {
                Log.d("AnalyticsApi", s + ":" + s1, throwable);
            }
        });

        // The app id depends on the build flavor: psy is checked first, then jfsm, and any other
        // flavor uses the default id.
        String appId;
        if (ApplicationProvider.isPsy()) {
            appId = "YOUR_PSY_APP_ID";
        } else if (ApplicationProvider.isJfsm()) {
            appId = "YOUR_JFSM_APP_ID";
        } else {
            appId = "YOUR_DEFAULT_APP_ID";
        }
        QDAnalyticsSDK.getInstance().init(appContext, appId, configOptions);

        HashMap commonProperties = new HashMap();
        ServerEnv.Companion envCompanion = ServerEnv.Companion;
        WindowManager wm = (WindowManager) AnalyticsApi.appContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Screen diagonal in inches decides between phone and tablet
        double x = Math.pow(metrics.widthPixels / metrics.xdpi, 2);
        double y = Math.pow(metrics.heightPixels / metrics.ydpi, 2);
        double screenInches = Math.sqrt(x + y);
        String deviceType;
        // Worked example: 1080x1920 px at 420 dpi on both axes gives about 2.57 by 4.57 inches.
        // The diagonal is about 5.25 inches, so the device reports android. A diagonal of 7.0
        // inches or more reports androidpad.
        if (screenInches >= 7.0) {
            deviceType = "androidpad";
        } else {
            deviceType = "android";
        }
        // These four values are registered together as common properties. env is fixed to prod
        // here whatever the server environment.
        commonProperties.put("dev_project", ApplicationProvider.flavorCode);
        commonProperties.put("env", "prod");
        commonProperties.put("device_type", deviceType);
        commonProperties.put("platform", "app");

        JSONObject jsonCommonProperties = new JSONObject(commonProperties);
        QDAnalyticsSDK.getInstance().registerCommonProperties(jsonCommonProperties);

        // Registers a first session id before any lifecycle callback exists, so events sent during
        // start-up already carry one.
        refreshSession();
        if (lifecycleCallbacks == null) {
            if (appContext instanceof Application) {
                Application application = (Application) appContext;
                lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                    // Activities created and not yet destroyed. Set semantics ignore a duplicate
                    // add of the same activity.
                    private LinkedHashSet<Activity> aliveActivities = new LinkedHashSet<>();
                    // Activities resumed and not yet stopped or destroyed. When this set becomes
                    // empty, the app is treated as being in the background.
                    private LinkedHashSet<Activity> visibleActivities = new LinkedHashSet<>();

                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        // An empty alive set means no activity exists, so this creation is
                        // reported as a cold start. That includes a new activity after all earlier
                        // ones were destroyed. Creations while others are alive send nothing.
                        if (aliveActivities.isEmpty()) {
                            trackEventWithPairs("app_session_start",null,new Pair<String, Object>("launch_type", "cold_start"));
                        }
                        aliveActivities.add(activity);
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {

                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        // A return after more than five minutes in the background starts a new session
                        if (backgroundSince != -1 && SystemClock.elapsedRealtime() - backgroundSince > 5 * 60 * 1000) {
                            // Example: stopped at 1,000,000 ms and resumed at 1,400,000 ms is a
                            // 400,000 ms gap, which is over 300,000, so a new session id is
                            // registered before warm_start is sent. A gap of exactly 300,000 ms
                            // keeps the old session.
                            refreshSession();
                            trackEventWithPairs("app_session_start",null,new Pair<String, Object>("launch_type", "warm_start"));
                        }
                        // Cleared on each resume, so only the most recent stretch in the
                        // background is ever measured.
                        backgroundSince = -1;
                        visibleActivities.add(activity);
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {

                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        // Records the time only when the last visible activity stops. When one
                        // activity opens another, the new one usually resumes before the old one
                        // stops, so the set never empties.
                        visibleActivities.remove(activity);
                        if (visibleActivities.isEmpty()) {
                            backgroundSince = SystemClock.elapsedRealtime();
                        }
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        // Removed from both sets, so a destroyed activity that skipped
                        // onActivityStopped cannot keep the app counted as visible or alive.
                        visibleActivities.remove(activity);
                        aliveActivities.remove(activity);
                        // With no activity left, the next creation counts as a cold start. The
                        // background timer is therefore cleared and a fresh session id is
                        // registered now.
                        if (aliveActivities.isEmpty()) {
                            backgroundSince = -1;
                            refreshSession();
                        }
                    }
                };
                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        }
    }

    /**
     * setLoggedInUser catches its own JSONException, so leadSn and customerSn are still registered
     * as common properties even if the account step fails.
     */
    public static void registerLeadContext(String psyUserId, String leadSn, String customerSn) {
        try {
            setLoggedInUser(psyUserId);
            JSONObject data = new JSONObject();
            data.put("leadSn", leadSn);
            data.put("customerSn", customerSn);
            QDAnalyticsSDK.getInstance().registerCommonProperties(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the SDK account with the id as business_id and an empty diy_id object. It then
     * registers is_logged_in true and user_id for later events. Nothing in this class unregisters
     * them.
     */
    public static void setLoggedInUser(String psyUserId) {
        try {
            JSONObject account = new JSONObject();
            account.put("business_id", psyUserId);
            account.put("diy_id", new JSONObject());
            QDAnalyticsSDK.getInstance().setAccount(account);
            JSONObject data = new JSONObject();
            data.put("is_logged_in", true);
            data.put("user_id", psyUserId);
            QDAnalyticsSDK.getInstance().registerCommonProperties(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A new random UUID is registered under session each call. Any exception is logged and
     * swallowed, so lifecycle callbacks and initSdk carry on.
     */
    public static void refreshSession() {
        try {
            String session = UUID.randomUUID().toString();
            JSONObject data = new JSONObject();
            data.put("session", session);
            QDAnalyticsSDK.getInstance().registerCommonProperties(data);
        } catch (Exception e) {
            Log.e("AnalyticsApi", "Failed to update session", e);
        }
    }

    /**
     * batch_position is sent as content_id, and exposure_position is sent as a number. Each flag
     * maps 1 to 是 and any other value, including 0, to 否. batch_location must be non-null, because
     * its locationName is read directly.
     */
    public static void trackExposureBatch(LocationType batch_location,String batch_position,int is_injoy,int is_message_team,int exposure_position){
        JSONObject data = new JSONObject();
        try {
            data.putOpt("batch_location",batch_location.locationName);
            data.putOpt("content_id",batch_position);
            data.putOpt("counselor_type_three",is_injoy ==1?"是":"否");
            data.putOpt("counselor_type_four", is_message_team ==1?"是":"否");
            data.putOpt("exposure_position",exposure_position);
            track("exposure_batch",data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
