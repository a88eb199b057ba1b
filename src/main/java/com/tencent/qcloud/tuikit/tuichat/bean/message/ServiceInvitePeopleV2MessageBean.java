package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * Service notice: invitation to order, second card.
 */
public class ServiceInvitePeopleV2MessageBean extends ServiceTextMessageBean {
}
