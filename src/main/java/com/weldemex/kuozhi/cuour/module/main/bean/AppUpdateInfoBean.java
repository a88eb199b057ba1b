/*
 * Carries one update offer as plain fields: the version string, two flags for showing and forcing
 * the prompt, the update text and the download address; the getters and setters only read or write
 * the matching field.
 */
package com.weldemex.kuozhi.cuour.module.main.bean;

/**
 * An update offer: whether to show it, whether it is forced, its text and download address.
 */
public class AppUpdateInfoBean {
    public String androidVersion;
    /**
     * A boolean field defaults to false, so an offer whose flags are never set is neither forced
     * nor shown.
     */
    public boolean forceUpdate;
    public boolean show;
    public String updateInfo;
    public String updateUrl;

    public String getAndroidVersion() {
        return androidVersion;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }
}
