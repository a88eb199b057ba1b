package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * Service notice: in-service reminder.
 */
public class ServiceNotice6MessageBean extends ServiceTextMessageBean {
}
