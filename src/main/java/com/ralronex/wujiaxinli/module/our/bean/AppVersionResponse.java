package com.ralronex.wujiaxinli.module.our.bean;

import java.io.Serializable;

/**
 * The latest app version: version name, whether it must be installed (appForce 0: optional offer
 * skipped, 1: forced, 2: ...), its title, release notes and download address.
 */
public class AppVersionResponse implements Serializable {
    public String appVersion;
    public int appForce;
    public String appUpdateMsg;
    public String appReleaseContent;
    public String appDownloadUrl;
    /**
     * 1: pay through channel 3 by default, otherwise channel 2.
     */
    public int payType;

    public String getAppVersion() {
        return appVersion;
    }

    public int getAppForce() {
        return appForce;
    }

    public String getAppUpdateMsg() {
        return appUpdateMsg;
    }

    public String getAppReleaseContent() {
        return appReleaseContent;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }
}
