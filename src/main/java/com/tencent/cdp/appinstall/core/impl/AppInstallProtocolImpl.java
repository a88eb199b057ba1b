/*
 * Handles the trackAppInstall call by checking its arguments and the tracking permission, merging
 * the caller's properties into a new object, and queueing a task on TrackTaskManager. The queued
 * task later sends a TRACK event through the SDK's event processor, but only if the persisted
 * first-install flag is true and the SDK is not disabled at that moment.
 */
package com.tencent.cdp.appinstall.core.impl;

import com.tencent.cdp.EventType;
import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.TrackTaskManager;
import com.tencent.cdp.core.ContextManager;
import com.tencent.cdp.core.CoreHelper;
import com.tencent.cdp.core.event.InputData;
import com.tencent.cdp.data.persistent.PersistentLoader;
import com.tencent.cdp.util.AppInfoUtils;
import com.tencent.cdp.util.JSONUtils;

import org.json.JSONObject;

public class AppInstallProtocolImpl {

    public ContextManager mContextManager;

    public AppInstallProtocolImpl(ContextManager contextManager) {
        this.mContextManager = contextManager;
    }

    /**
     * 处理Call相关请求
     *
     * @param methodName 请求API的名称
     * @param args       请求API的参数
     */
    public final void handleCall(String methodName, Object... args) {
        // Any other method name, and any argument count other than two (event name, then
        // properties), is ignored without logging.
        if (!methodName.equals("trackAppInstall")) {
            return;
        }
        if (args.length != 2) {
            return;
        }
        // These casts sit outside the try, so a wrong argument type raises ClassCastException to
        // the caller.
        String eventName = (String) args[0];
        JSONObject originProperties = (JSONObject) args[1];
        try {
            if (!AppInfoUtils.isTrackAllowed(mContextManager.context)) {
                return;
            }
            JSONObject properties = new JSONObject();
            JSONUtils.mergeJSONObject(originProperties, properties);
            CoreHelper.getInstance();
            try {
                TrackTaskManager.getInstance().addTrackEventTask(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // 判断是否本次安装首次启动
                            if (!(PersistentLoader.instance.firstInstallApp.getValue())) {
                                return;
                            }
                            CoreHelper.getInstance();
                            InputData inputData = new InputData();
                            inputData.eventType = EventType.TRACK;
                            inputData.eventName = eventName;
                            inputData.properties = properties;
                            ContextManager contextManager = QDAnalyticsSDK.getInstance().contextManager;
                            // Also checked at run time, so disabling the SDK after queueing drops
                            // the event.
                            if (QDAnalyticsSDK.isDisable()) {
                                return;
                            }
                            contextManager.eventProcessor.trackEvent(inputData);
                        } catch (Exception e) {
                            LogUtil.printStackTrace(e);
                        }
                    }
                });
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }
}
