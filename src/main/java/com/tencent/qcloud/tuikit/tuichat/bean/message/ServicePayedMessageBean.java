package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * Service notice: payment-completed notice.
 */
public class ServicePayedMessageBean extends ServiceTextMessageBean {
}
