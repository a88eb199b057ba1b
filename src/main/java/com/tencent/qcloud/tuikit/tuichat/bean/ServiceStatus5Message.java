package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * Payload of service status notice 5.
 */
public class ServiceStatus5Message implements Serializable {
    public String title;
    public String text;
}
