/*
 * Decides whether one auto-track event type may be reported: it checks the SDK-wide disable switch
 * first, then the instance's per-type setting.
 */
package com.tencent.cdp.autotrack.utils;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.autotrack.AutoTrackEventType;

/**
 * 无埋点工具类
 */
public class AutoTrackUtils {

    public static boolean autoTrackEventTypeEnable(AutoTrackEventType autoTrackEventType) {

        // 判断sdk是否已经被关闭了
        if (QDAnalyticsSDK.isDisable()) {
            return false;
        }
        // 判断某一类型的event是否上报
        QDAnalyticsSDK sdk = QDAnalyticsSDK.getInstance();
        try {
            return sdk.isAutoTrackEventTypeEnable(autoTrackEventType);
        } catch (Exception e) {
            // Any exception from the per-type check counts as disabled.
            LogUtil.printStackTrace(e);
        }
        return false;
    }
}
