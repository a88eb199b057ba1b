/*
 * Static helpers around platform calls that need API 29: they start BRTCScreenMediaService in the
 * foreground with the media-projection service type, and set a named systrace counter.
 */
package org.jaltavia.sdk.vcap;

import android.app.Notification;
import android.content.pm.ServiceInfo;
import android.os.Trace;

public abstract class ServiceTraceHelper {

    /**
     * 以录屏类型启动前台服务，调用方需保证 API 29 及以上
     */
    public static void startForegroundNotification(BRTCScreenMediaService mediaService, Notification notification) {
        mediaService.startForeground(1,
                notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
    }

    public static void setTraceCounter(long value, String name) {
        Trace.setCounter(name, value);
    }
}
