package com.ralronex.wujiaxinli.module.workboard.bean;

import java.io.Serializable;

/**
 * A client who looked at the listener's page: picture, what they looked at, when, and their IM
 * user.
 */
public class BrowsingBean implements Serializable {
    public String userIcon;
    public String context;
    public String createdTime;
    public String clientIm;

    public String getUserIcon() {
        return userIcon;
    }

    public String getContext() {
        return context;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getClientIm() {
        return clientIm;
    }
}
