package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * Payload of service status notice 8.
 */
public class ServiceStatus8Message implements Serializable {
    public String title;
    public String text;
}
