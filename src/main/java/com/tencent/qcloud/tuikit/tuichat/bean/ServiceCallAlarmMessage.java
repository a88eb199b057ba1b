package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * Payload of a service call reminder.
 */
public class ServiceCallAlarmMessage implements Serializable {
    public String title;
    public String text;
}
