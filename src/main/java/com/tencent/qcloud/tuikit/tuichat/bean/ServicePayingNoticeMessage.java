package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * Payload of a payment-in-progress notice.
 */
public class ServicePayingNoticeMessage implements Serializable {
    public String title;
    public String text;
}
