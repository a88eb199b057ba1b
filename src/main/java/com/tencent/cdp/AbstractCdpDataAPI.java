/*
 * Holds state and common logic for the analytics API, and leaves property, logging, server URL and
 * manual tracking operations to subclasses. initConfig stores the options in a static field and
 * resets out-of-range values to defaults. autotrack logs the event and queues a task on
 * taskManager that hands it to the context manager's event processor. registerLifecycleCallbacks
 * lazily creates the lifecycle monitor singleton, adds the activity and fragment callbacks, and
 * registers the monitor with the Application. registerContentObservers attaches one observer to
 * four database URIs.
 */
package com.tencent.cdp;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;

import com.tencent.cdp.autotrack.ActivityLifecycleCallbacks;
import com.tencent.cdp.autotrack.ActivityPageLeaveCallbacks;
import com.tencent.cdp.autotrack.AutoTrackEventType;
import com.tencent.cdp.autotrack.FragmentPageLeaveCallbacks;
import com.tencent.cdp.autotrack.FragmentViewScreenCallbacks;
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;
import com.tencent.cdp.core.ContextManager;
import com.tencent.cdp.core.event.InputData;
import com.tencent.cdp.data.CdpDataContentObserver;
import com.tencent.cdp.data.DbParams;
import com.tencent.cdp.monitor.CdpLifecycleMonitorManager;
import com.tencent.cdp.util.JSONUtils;

import org.json.JSONObject;

public abstract class AbstractCdpDataAPI implements ICdpDataAPI {
    public String sessionId = "";
    public Context context;
    public ContextManager contextManager;
    public String appVersion = "";
    public TrackTaskManager taskManager;
    public TrackTaskManagerThread taskManagerThread;
    /**
     * These static flags and options are shared by every instance in the process.
     */
    public static boolean sInitialized;
    public static boolean sDebugMode;
    public static CdpConfigOptions sConfigOptions;
    public static boolean sAutoTrackEnabled;
    public String appKey;

    @Override
    public abstract void clearAutoTrackEventProperties(AutoTrackEventType eventType);

    @Override
    public abstract void unregisterAutoTrackEventProperty(AutoTrackEventType eventType, String property);

    @Override
    public abstract void clearCommonProperties();

    @Override
    public abstract void unregisterCommonProperty(String propertyName);

    @Override
    public abstract void enableLog(boolean enable);

    @Override
    public abstract void setServerUrl(String serverUrl);

    @Override
    public abstract void enableJavaScriptBridge(boolean isEnableJavaScriptBridge);

    @Override
    public abstract void disableJavaScriptBridge();

    /**
     * A null argument is replaced by a default CdpConfigOptions; logging and the server URL are
     * applied before the range checks run.
     */
    public final void initConfig(CdpConfigOptions cdpConfigOptions) {
        sConfigOptions = cdpConfigOptions;
        if (sConfigOptions == null) {
            sConfigOptions = new CdpConfigOptions();
        }
        enableLog(sConfigOptions.mLogEnabled);
        if (sConfigOptions.mLogger != null) {
            LogUtil.setLogger(sConfigOptions.mLogger);
        }
        setServerUrl(sConfigOptions.mServerUrl);
        // A flush interval of 700000 is above the 600000 limit and becomes 5000; any negative
        // value does too.
        if (sConfigOptions.mFlushInterval < 0 || sConfigOptions.mFlushInterval > 600000) {
            sConfigOptions.setFlushInterval(5000);
        }
        // Bulk size must lie in 0..1000, so 1500 becomes 100.
        if (sConfigOptions.mFlushBulkSize < 0 || sConfigOptions.mFlushBulkSize > 1000) {
            sConfigOptions.setFlushBulkSize(100);
        }
        // Send bulk size must lie in 20..100, so 10 becomes 50.
        if (sConfigOptions.mSendBulkSize < 20 || sConfigOptions.mSendBulkSize > 100) {
            sConfigOptions.setSendBulkSize(50);
        }
        // Unlike the other checks, this writes the field directly instead of calling a setter;
        // 400000 becomes 0.
        if (sConfigOptions.mSessionIntervalTime < 0 || sConfigOptions.mSessionIntervalTime > 300000) {
            sConfigOptions.mSessionIntervalTime = 0;
        }
        // There is no upper bound, but anything below 16 MiB (16777216) is raised to 32 MiB
        // (33554432); for example, 8 MiB becomes 32 MiB.
        if (sConfigOptions.mMaxCacheSize < 1024 * 1024 * 16) {
            sConfigOptions.setMaxCacheSize(1024 * 1024 * 32L);
        }
        LogUtil.d("AbstractCdpDataAPI", "initConfig: " + sConfigOptions.toString());
    }

    @Override
    public abstract JSONObject getCommonProperties();

    @Override
    public abstract void registerCommonProperties(JSONObject properties);

    @Override
    public abstract String getServerUrl();

    @Override
    public abstract void registerAutoTrackEventProperties(AutoTrackEventType eventType, JSONObject autoTrackProperty);

    @Override
    public abstract JSONObject getAutoTrackEventProperties(AutoTrackEventType eventType);

    @Override
    public abstract void track(String eventName, JSONObject properties);


    public void autotrack(String eventName, JSONObject properties) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("auto track eventName: ");
        stringBuilder.append(eventName);
        if (properties != null) {
            stringBuilder.append(" properties: ");
            stringBuilder.append(properties.toString());
        }
        LogUtil.i("AbstractCdpDataAPI", stringBuilder.toString());
        try {
            // The task uses only the result of cloneJsonObject, never the caller's object; a
            // failure here is logged and nothing is queued.
            final JSONObject finalProperties = JSONUtils.cloneJsonObject(properties);

            taskManager.addTask(new Runnable() {
                @Override
                public void run() {
                    try {
                        InputData inputData = new InputData();
                        inputData.eventName = eventName;
                        inputData.eventType = EventType.TRACK;
                        inputData.isManual = false;
                        inputData.properties = finalProperties;
                        // contextManager is read when the task runs, not when it is queued.
                        ContextManager manager = contextManager;
                        // SDK 被禁用时不处理事件
                        if (!QDAnalyticsSDK.isDisable()) {
                            try {
                                // The inner catch keeps a processing failure from reaching the
                                // task manager.
                                manager.eventProcessor.process(inputData);
                            } catch (Exception e) {
                                LogUtil.printStackTrace(e);
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.printStackTrace(e);
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    public final void registerLifecycleCallbacks(Context context) {
        try {
            // A Context that is not an Application throws ClassCastException here; the outer catch
            // logs it, and none of the callbacks are registered.
            Application application = (Application) context;

            // 1、activity auto track
            ActivityLifecycleCallbacks activityLifecycleCallbacks = new ActivityLifecycleCallbacks((QDAnalyticsSDK) this);
            // Double-checked lazy creation of the shared monitor; the same check is repeated
            // before each later use of instance.
            if (CdpLifecycleMonitorManager.instance == null) {
                synchronized (CdpLifecycleMonitorManager.class) {
                    if (CdpLifecycleMonitorManager.instance == null) {
                        CdpLifecycleMonitorManager.instance = new CdpLifecycleMonitorManager();
                    }
                }
            }
            CdpLifecycleMonitorManager.instance.lifeCycleMonitor.callbacks.add(activityLifecycleCallbacks);

            ActivityPageLeaveCallbacks leaveCallbacks = new ActivityPageLeaveCallbacks();
            if (CdpLifecycleMonitorManager.instance == null) {
                synchronized (CdpLifecycleMonitorManager.class) {
                    if (CdpLifecycleMonitorManager.instance == null) {
                        CdpLifecycleMonitorManager.instance = new CdpLifecycleMonitorManager();
                    }
                }
            }
            CdpLifecycleMonitorManager.instance.lifeCycleMonitor.callbacks.add(leaveCallbacks);
            // 2、fragment auto track
            FragmentTrackHelper.addFragmentCallbacks(new FragmentViewScreenCallbacks());
            FragmentTrackHelper.addFragmentCallbacks(new FragmentPageLeaveCallbacks());

            // 3、activity 生命周期监听，注册sdk
            if (CdpLifecycleMonitorManager.instance == null) {
                synchronized (CdpLifecycleMonitorManager.class) {
                    if (CdpLifecycleMonitorManager.instance == null) {
                        CdpLifecycleMonitorManager.instance = new CdpLifecycleMonitorManager();
                    }
                }
            }
            // Only the monitor is registered with the Application; the two activity callbacks were
            // added to its callbacks list above.
            application.registerActivityLifecycleCallbacks(CdpLifecycleMonitorManager.instance.lifeCycleMonitor);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * 注册CDP数据库观察者。
     */
    public static void registerContentObservers(Context context) {
        // A single observer instance is shared by all four URIs.
        CdpDataContentObserver dbObserver = new CdpDataContentObserver();

        ContentResolver contentResolver = context.getContentResolver();

        // With notifyForDescendants set to true, changes under each URI also notify the observer.
        contentResolver.registerContentObserver(
                DbParams.getInstance().eventUri, true, dbObserver);

        contentResolver.registerContentObserver(
                DbParams.getInstance().propertyUri, true, dbObserver);

        contentResolver.registerContentObserver(
                DbParams.getInstance().sessionUri, true, dbObserver);

        contentResolver.registerContentObserver(
                DbParams.getInstance().configUri, true, dbObserver);
    }
}
