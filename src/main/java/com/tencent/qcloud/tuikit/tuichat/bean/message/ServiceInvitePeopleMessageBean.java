package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * Service notice: invitation to order.
 */
public class ServiceInvitePeopleMessageBean extends ServiceTextMessageBean {
}
