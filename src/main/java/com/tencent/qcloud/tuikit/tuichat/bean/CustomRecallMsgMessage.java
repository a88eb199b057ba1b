package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * Payload of a recall notice: the text shown to the sender and the one shown to the receiver.
 */
public class CustomRecallMsgMessage implements Serializable {
    public String fromUserShowMsg;
    public String toUserShowMsg;
}
