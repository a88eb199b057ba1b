package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;

/**
 * A home popup: its image, where a tap jumps (jumpType with jumpInfo, or a teacher's chat),
 * whether it can be closed and the popup kind (showType 2: coupon, 3: coupon with a count-down of
 * expSecond).
 */
public class PopInfoBean implements Serializable {
    public int showType;
    public int showPopup;
    public int jumpType;
    public String jumpInfo;
    public String showImg;
    public int canClose;
    public int expSecond;
    public boolean halfCoupon;
    public TeacherInfoBean teacherInfo;
    public String popupId;

    public int getShowType() {
        return showType;
    }

    public int getShowPopup() {
        return showPopup;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpInfo() {
        return jumpInfo;
    }

    public String getShowImg() {
        return showImg;
    }

    public int getCanClose() {
        return canClose;
    }

    public int getExpSecond() {
        return expSecond;
    }

    public boolean isHalfCoupon() {
        return halfCoupon;
    }

    public TeacherInfoBean getTeacherInfo() {
        return teacherInfo;
    }

    public void setTeacherInfo(TeacherInfoBean teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    /** Coupon popup: the type 2 layout, closing with the dismiss animation. */
    public boolean enableDismissAnim() {
        return showType == 2;
    }

    /** Coupon popup with a count-down (the type 3 layout). */
    public boolean isShowCountDown() {
        return showType == 3;
    }

    /** Both coupon popups scale in; their taps are reported as showType + 1000. */
    public boolean enableEnterScaleAnim() {
        return showType == 2 || showType == 3;
    }
}
