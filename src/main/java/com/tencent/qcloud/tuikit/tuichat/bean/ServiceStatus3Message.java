package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * Payload of service status notice 3.
 */
public class ServiceStatus3Message implements Serializable {
    public String title;
    public String text;
}
