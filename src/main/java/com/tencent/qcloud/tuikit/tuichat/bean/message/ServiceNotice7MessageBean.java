package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * Service notice: at-rest reminder.
 */
public class ServiceNotice7MessageBean extends ServiceTextMessageBean {
}
