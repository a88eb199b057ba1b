package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * Payload of a service comment card, carried as JSON in the outer message's "text".
 */
public class ServiceCommentMessage implements Serializable {
    public String title;
    public String text;
    public String mainHead;
    public String subHead;
    public String orderId;
    public String isEvaluate;
    public String result;
}
