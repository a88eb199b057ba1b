/*
 * Each callback only writes its step name for that activity into one shared weak map, replacing
 * the step before it, so an activity drops out of the map once it is collected.
 */
package com.taobao.monitor.impl.trace;

import android.app.Activity;
import android.os.Bundle;

import java.util.WeakHashMap;

/**
 * Stand-in for the Taobao APM activity-lifecycle tracer
 * (com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager), which is not served. Activities
 * report each lifecycle step before and after super; this stand-in keeps the last step of each
 * activity in memory and reports nothing.
 */
public final class EnhancedActivityLifeCycleManager {
    private static final EnhancedActivityLifeCycleManager INSTANCE = new EnhancedActivityLifeCycleManager();

    private final WeakHashMap<Activity, String> lastStep = new WeakHashMap<>();

    private EnhancedActivityLifeCycleManager() {}

    public static EnhancedActivityLifeCycleManager getInstance() {
        return INSTANCE;
    }

    private synchronized void step(Activity activity, String name) {
        lastStep.put(activity, name);
    }

    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) { step(activity, "preCreated"); }
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) { step(activity, "postCreated"); }
    public void onActivityPreStarted(Activity activity) { step(activity, "preStarted"); }
    public void onActivityPostStarted(Activity activity) { step(activity, "postStarted"); }
    public void onActivityPreResumed(Activity activity) { step(activity, "preResumed"); }
    public void onActivityPostResumed(Activity activity) { step(activity, "postResumed"); }
    public void onActivityPrePaused(Activity activity) { step(activity, "prePaused"); }
    public void onActivityPostPaused(Activity activity) { step(activity, "postPaused"); }
    public void onActivityPreStopped(Activity activity) { step(activity, "preStopped"); }
    public void onActivityPostStopped(Activity activity) { step(activity, "postStopped"); }
    public void onActivityPreDestroyed(Activity activity) { step(activity, "preDestroyed"); }
    public void onActivityPostDestroyed(Activity activity) { step(activity, "postDestroyed"); }
}
