package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * Payload of a visit or call notice.
 */
public class CustomVisitNoticeMessage implements Serializable {
    public String text;
}
