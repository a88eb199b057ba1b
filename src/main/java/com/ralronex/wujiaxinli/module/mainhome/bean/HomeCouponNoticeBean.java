/*
 * Holds the data for a home notice: display switches kept as ints, a title, a user's id, icon and
 * nickname, and a service count kept as text. Only plain field access happens here, with no
 * parsing or checks.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;

public class HomeCouponNoticeBean implements Serializable {


    /**
     * Public and starting at "0", so it reads "0" until a setter or a direct write replaces it,
     * while the other fields start at the Java defaults of 0 or null.
     */
    public String showServiceCount = "0";

    private int serviceEvaluate;
    /**
     * Kept as raw ints; nothing here turns them into booleans, so each caller decides which values
     * mean on.
     */
    private int showCouponNotice;
    private int showFreeTea;
    private String showTitle;
    private String teaIm;
    private String userIcon;
    private int userId;
    private String userNickname;

    public int getServiceEvaluate() {
        return serviceEvaluate;
    }

    public int getShowCouponNotice() {
        return showCouponNotice;
    }

    public int getShowFreeTea() {
        return showFreeTea;
    }

    public String getShowServiceCount() {
        return showServiceCount;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public String getTeaIm() {
        return teaIm;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setServiceEvaluate(int serviceEvaluate) {
        this.serviceEvaluate = serviceEvaluate;
    }

    public void setShowCouponNotice(int showCouponNotice) {
        this.showCouponNotice = showCouponNotice;
    }

    public void setShowFreeTea(int showFreeTea) {
        this.showFreeTea = showFreeTea;
    }

    public void setShowServiceCount(String showServiceCount) {
        this.showServiceCount = showServiceCount;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public void setTeaIm(String teaIm) {
        this.teaIm = teaIm;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
