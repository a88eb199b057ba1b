package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * Payload of a fill-in prompt, carried as JSON in the outer message's "text".
 */
public class ServiceFillinMessage implements Serializable {
    public String title;
    public String text;
    public String orderId;
}
