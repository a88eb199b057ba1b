package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * Payload of service status notice 4.
 */
public class ServiceStatus4Message implements Serializable {
    public String title;
    public String text;
}
