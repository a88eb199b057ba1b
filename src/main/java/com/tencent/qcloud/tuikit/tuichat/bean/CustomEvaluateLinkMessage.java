package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * Payload of an evaluation link: the link text and the order it evaluates.
 */
public class CustomEvaluateLinkMessage implements Serializable {
    public String text;
    public String orderId;
}
