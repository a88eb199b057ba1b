// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: the SDK's entry. init wires the tree's
// context, task queue and lifecycle hooks; events and common properties are kept on the device.
package com.tencent.cdp;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.cdp.autotrack.AutoTrackEventType;
import com.tencent.cdp.core.ContextManager;
import com.tencent.cdp.core.event.InputData;
import com.tencent.cdp.data.persistent.PersistentIdentity;
import com.tencent.cdp.data.persistent.PersistentLoader;
import com.tencent.cdp.useridentity.CdpUserIdentity;
import com.tencent.cdp.util.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class QDAnalyticsSDK extends AbstractCdpDataAPI {
    private static volatile QDAnalyticsSDK instance;

    private String serverUrl;
    /** A bridge choice made before init, applied to the options init is given. */
    private Boolean javaScriptBridge;

    public static QDAnalyticsSDK getInstance() {
        if (instance == null) {
            synchronized (QDAnalyticsSDK.class) {
                if (instance == null) {
                    instance = new QDAnalyticsSDK();
                }
            }
        }
        return instance;
    }

    /** Events are only processed once init has run. */
    public static boolean isDisable() {
        return !sInitialized;
    }

    public static CdpConfigOptions getConfigOptions() {
        return sConfigOptions;
    }

    public synchronized void init(Context context, String appKey, CdpConfigOptions configOptions) {
        if (sInitialized) {
            return;
        }
        this.context = context.getApplicationContext();
        this.appKey = appKey;
        initConfig(configOptions);
        if (javaScriptBridge != null) {
            if (javaScriptBridge) {
                sConfigOptions.enableJavaScriptBridge(true);
            } else {
                sConfigOptions.disableJavaScriptBridge();
            }
        }
        sAutoTrackEnabled = sConfigOptions.mAutoTrackEventType != 0;
        try {
            appVersion = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.printStackTrace(e);
        }
        sessionId = UUID.randomUUID().toString();
        taskManager = TrackTaskManager.getInstance();
        contextManager = new ContextManager(this.context, this);
        contextManager.userIdentity = new CdpUserIdentity();
        PersistentLoader.instance = new PersistentLoader(this.context);
        taskManagerThread = new TrackTaskManagerThread();
        Thread thread = new Thread(taskManagerThread, "CdpTrackTask");
        thread.setDaemon(true);
        thread.start();
        sInitialized = true;
        registerLifecycleCallbacks(this.context);
    }

    public String getAppKey() {
        return appKey;
    }

    public int getSendBulkSize() {
        return sConfigOptions.mSendBulkSize;
    }

    public int getFlushInterval() {
        return sConfigOptions.mFlushInterval;
    }

    public boolean isAutoTrackEventTypeEnable(AutoTrackEventType type) {
        return sConfigOptions != null && (sConfigOptions.mAutoTrackEventType & type.getEventValue()) != 0;
    }

    @Override
    public void enableLog(boolean enable) {
        LogUtil.setEnableLog(enable);
    }

    @Override
    public void setServerUrl(String serverUrl) {
        // The URL is only kept and handed back by getServerUrl; no upload here reads it, whereas
        // the SDK sends its events to this address.
        this.serverUrl = serverUrl;
    }

    @Override
    public String getServerUrl() {
        return serverUrl;
    }

    @Override
    public void enableJavaScriptBridge(boolean allow) {
        javaScriptBridge = true;
        if (sConfigOptions != null) {
            sConfigOptions.enableJavaScriptBridge(allow);
        }
    }

    @Override
    public void disableJavaScriptBridge() {
        javaScriptBridge = false;
        if (sConfigOptions != null) {
            sConfigOptions.disableJavaScriptBridge();
        }
    }

    @Override
    public void track(String eventName, JSONObject properties) {
        if (isDisable()) {
            LogUtil.i("QDAnalyticsSDK", "track before init: " + eventName);
            return;
        }
        try {
            InputData inputData = new InputData();
            inputData.eventName = eventName;
            inputData.eventType = EventType.TRACK;
            inputData.properties = JSONUtils.cloneJsonObject(properties);
            taskManager.addTrackEventTask(() -> {
                try {
                    contextManager.eventProcessor.trackEvent(inputData);
                } catch (Exception e) {
                    LogUtil.printStackTrace(e);
                }
            });
        } catch (JSONException e) {
            LogUtil.printStackTrace(e);
        }
    }

    /** The account that later events are sent for. */
    public void setAccount(JSONObject account) {
        if (contextManager == null) {
            return;
        }
        try {
            contextManager.userIdentity.account = JSONUtils.copyJsonObject(account);
        } catch (JSONException e) {
            LogUtil.printStackTrace(e);
        }
    }

    private static void merge(PersistentIdentity<JSONObject> stored, JSONObject properties) {
        try {
            JSONObject merged = JSONUtils.copyJsonObject(stored.getValue());
            JSONUtils.mergeJSONObject(properties, merged);
            stored.setValue(merged);
        } catch (JSONException e) {
            LogUtil.printStackTrace(e);
        }
    }

    private static void remove(PersistentIdentity<JSONObject> stored, String property) {
        try {
            JSONObject left = JSONUtils.copyJsonObject(stored.getValue());
            left.remove(property);
            stored.setValue(left);
        } catch (JSONException e) {
            LogUtil.printStackTrace(e);
        }
    }

    private static JSONObject copy(PersistentIdentity<JSONObject> stored) {
        try {
            return stored == null ? new JSONObject() : JSONUtils.copyJsonObject(stored.getValue());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    @Override
    public void registerCommonProperties(JSONObject properties) {
        if (PersistentLoader.instance != null) {
            merge(PersistentLoader.instance.superProperties, properties);
        }
    }

    @Override
    public JSONObject getCommonProperties() {
        return copy(PersistentLoader.instance == null ? null : PersistentLoader.instance.superProperties);
    }

    @Override
    public void clearCommonProperties() {
        if (PersistentLoader.instance != null) {
            PersistentLoader.instance.superProperties.setValue(new JSONObject());
        }
    }

    @Override
    public void unregisterCommonProperty(String property) {
        if (PersistentLoader.instance != null) {
            remove(PersistentLoader.instance.superProperties, property);
        }
    }

    @Override
    public void registerAutoTrackEventProperties(AutoTrackEventType eventType, JSONObject properties) {
        if (PersistentLoader.instance != null && PersistentLoader.instance.getPropertiesByType(eventType) != null) {
            merge(PersistentLoader.instance.getPropertiesByType(eventType), properties);
        }
    }

    @Override
    public JSONObject getAutoTrackEventProperties(AutoTrackEventType eventType) {
        return copy(PersistentLoader.instance == null ? null : PersistentLoader.instance.getPropertiesByType(eventType));
    }

    @Override
    public void clearAutoTrackEventProperties(AutoTrackEventType eventType) {
        if (PersistentLoader.instance != null && PersistentLoader.instance.getPropertiesByType(eventType) != null) {
            PersistentLoader.instance.getPropertiesByType(eventType).setValue(new JSONObject());
        }
    }

    @Override
    public void unregisterAutoTrackEventProperty(AutoTrackEventType eventType, String property) {
        if (PersistentLoader.instance != null && PersistentLoader.instance.getPropertiesByType(eventType) != null) {
            remove(PersistentLoader.instance.getPropertiesByType(eventType), property);
        }
    }
}
