/*
 * Abstract base for a custom mirror notification: subclasses build and cancel it, and may use the
 * public notifyIntent field.
 */
package com.hpplay.sdk.source.api;

import android.content.Intent;

import com.hpplay.component.common.screencupture.INotificationCreator;

/**
 * 自定义镜像系统通知栏
 */
public abstract class IMirrorNotifyCreator implements INotificationCreator {

    public Intent notifyIntent;

    /**
     * 构造通知
     */
    public abstract void buildNotification();

    /**
     * 清除通知
     */
    public abstract void cancelNotification();

}
