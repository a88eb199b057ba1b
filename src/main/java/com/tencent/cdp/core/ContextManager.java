/*
 * Holds the shared SDK objects and builds them in a fixed order: database, message sender, event
 * processor, property plugins, store plugin registration, and finally module initialization with
 * this manager. It also answers whether a timestamp falls on the cached device date.
 */
package com.tencent.cdp.core;

import android.content.Context;

import com.tencent.cdp.AnalyticsMessages;
import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.core.event.TrackEventProcessor;
import com.tencent.cdp.core.mediator.ModuleManager;
import com.tencent.cdp.data.DbAdapter;
import com.tencent.cdp.plugin.encrypt.CdpStoreManager;
import com.tencent.cdp.plugin.property.PropertyPluginManager;
import com.tencent.cdp.useridentity.CdpUserIdentity;
import com.tencent.cdp.util.DeviceUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 上下文管程器，统一管理模块
 */
public class ContextManager {

    public SimpleDateFormat dateFormat;
    public Context context;
    public AnalyticsMessages analyticsMessages;
    public QDAnalyticsSDK analyticsSDK;
    public TrackEventProcessor eventProcessor;
    public String deviceDateKey = null;

    public CdpUserIdentity userIdentity;
    public PropertyPluginManager propertyPluginManager;

    public ContextManager() {

    }

    /**
     * 初始化各模块
     */
    public ContextManager(Context context, QDAnalyticsSDK analyticsSDK) {
        // All setup sits in one try, so an exception at any step is only logged and every field
        // after that step stays null. DbAdapter.init receives this while only context and
        // analyticsSDK are set, whereas ModuleManager runs last and sees every field assigned
        // here.
        try {
            this.context = context;
            this.analyticsSDK = analyticsSDK;
            // 数据库初始化
            DbAdapter.init(this);
            analyticsMessages = AnalyticsMessages.getInstance(context, analyticsSDK);
            // 初始化上报器
            eventProcessor = new TrackEventProcessor(this);
            propertyPluginManager = new PropertyPluginManager(analyticsSDK, this);
            //注册插件
            CdpStoreManager.getInstance().registerPlugin(context);

            // 初始化模块
            ModuleManager.getInstance().initialize(this);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    public final Context getContext() {
        return context;
    }

    /**
     * 判断时间戳是否与设备日期为同一天
     */
    public final boolean isSameDay(long lastTime) {
        // The device date key is fetched on the first call and cached, so later calls compare
        // against that first value.
        if (null == deviceDateKey) {
            deviceDateKey = DeviceUtils.getDateKey(context);
        }

        try {
            if (null == dateFormat) {
                dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            }
            String lastDate = dateFormat.format(lastTime);
            return deviceDateKey.equals(lastDate);
        } catch (Exception e) {
            // 失败时默认为同一天
            LogUtil.printStackTrace(e);
            // Formatting errors end here and count as the same day. So does a null deviceDateKey,
            // because its equals call throws inside the try.
            return true;
        }

    }
}
