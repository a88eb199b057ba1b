/*
 * Holds the target of a tap on a home item: jump type, tag ids, page, source id, login type, two
 * URL fields and optional applet data. The two URL getters resolve the same way, preferring url
 * and falling back to jumpUrl, so either field can carry the link. Subclasses such as
 * BannerListBean inherit these fields and the Serializable contract.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class JumpableData implements Serializable {

    private int bannerType;
    private int jumpType;
    private int jumpOneTagId;
    private int jumpTwoTagId;
    private int jumpTagType;
    private String url;
    private int jumpPage;
    private String sourceId;
    private String jumpUrl;
    private int loginType;

    /**
     * Nested applet target; its class is Serializable too, which Java serialization of this object
     * needs whenever the field is non-null.
     */
    private AppletJson appletJson;

    public AppletJson getAppletJson() {
        return appletJson;
    }

    public int getBannerType() {
        return bannerType;
    }

    public int getJumpOneTagId() {
        return jumpOneTagId;
    }

    public int getJumpPage() {
        return jumpPage;
    }

    public int getJumpTagType() {
        return jumpTagType;
    }

    public int getJumpTwoTagId() {
        return jumpTwoTagId;
    }

    public int getJumpType() {
        return jumpType;
    }

    /**
     * Returns url when it is non-null and non-empty, and otherwise jumpUrl, which may itself be
     * null; with url "" and jumpUrl "a" it returns "a". getUrl resolves the same way.
     */
    public String getJumpUrl() {
        if (TextUtils.isEmpty(url)) {
            return jumpUrl;
        }
        return url;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getUrl() {
        if (TextUtils.isEmpty(url)) {
            return jumpUrl;
        }
        return url;
    }

    public void setAppletJson(AppletJson appletJson) {
        this.appletJson = appletJson;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public void setJumpOneTagId(int jumpOneTagId) {
        this.jumpOneTagId = jumpOneTagId;
    }

    public void setJumpPage(int jumpPage) {
        this.jumpPage = jumpPage;
    }

    public void setJumpTagType(int jumpTagType) {
        this.jumpTagType = jumpTagType;
    }

    public void setJumpTwoTagId(int jumpTwoTagId) {
        this.jumpTwoTagId = jumpTwoTagId;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * A non-empty url hides jumpUrl from both URL getters.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Holds appletEnv, appletOriginal and appletPath, read and written only through plain
     * accessors.
     */
    public static class AppletJson implements Serializable {
        private int appletEnv;
        private String appletOriginal;
        private String appletPath;

        public int getAppletEnv() {
            return appletEnv;
        }

        public String getAppletOriginal() {
            return appletOriginal;
        }

        public String getAppletPath() {
            return appletPath;
        }

        public void setAppletEnv(int appletEnv) {
            this.appletEnv = appletEnv;
        }

        public void setAppletOriginal(String appletOriginal) {
            this.appletOriginal = appletOriginal;
        }

        public void setAppletPath(String appletPath) {
            this.appletPath = appletPath;
        }
    }

}
