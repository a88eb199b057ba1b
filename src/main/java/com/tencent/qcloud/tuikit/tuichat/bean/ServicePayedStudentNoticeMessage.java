package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * Payload of the paid notice that the student sees.
 */
public class ServicePayedStudentNoticeMessage implements Serializable {
    public String title;
    public String text;
}
