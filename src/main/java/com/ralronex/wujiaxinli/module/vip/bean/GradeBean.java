/*
 * Holds one grade's display and progress data as a plain bean that callers fill through its
 * setters. Two getters supply defaults when their text is null or empty: the text color falls back
 * to a fixed hex color, and the title falls back to a string chosen by gradeType. Both defaults
 * are written back into their fields. After the first read the field is no longer empty, so later
 * reads return the stored value.
 */
package com.ralronex.wujiaxinli.module.vip.bean;

import android.text.TextUtils;

import java.util.List;

public class GradeBean {

    private int gradeFinish;
    private int gradeFinishLine;
    private String gradeIcon;
    private String gradeImage;
    private int gradeLockStatus;
    private int gradeOpenStatus;
    private String gradeTextColor;
    private String gradeTitle;
    private int orderReceiveStatus = 0;
    private int gradeType;
    private String taskStatusDesc;
    private String gradeBannerImg;
    private String userLevelDesc;
    private List<TaskBean> taskList;


    public String getGradeBannerImg() {
        return gradeBannerImg;
    }

    public int getGradeFinish() {
        return gradeFinish;
    }

    public int getGradeFinishLine() {
        return gradeFinishLine;
    }

    public String getGradeIcon() {
        return gradeIcon;
    }

    public String getGradeImage() {
        return gradeImage;
    }

    public int getGradeLockStatus() {
        return gradeLockStatus;
    }

    public int getGradeOpenStatus() {
        return gradeOpenStatus;
    }

    public String getGradeTextColor() {
        // The check covers both null and the empty string. Because the default is stored, a later
        // setGradeTextColor with an empty value is replaced again on the next read.
        if (TextUtils.isEmpty(gradeTextColor)) {
            gradeTextColor = "#2D66A3";
        }
        return gradeTextColor;
    }

    public String getGradeTitle() {
        // The default depends on gradeType at the first read: with gradeType 1 and no title, the
        // first fixed string is stored, and any other type gets the second. Because it is stored,
        // calling setGradeType afterwards does not change the title. Calling setGradeTitle with
        // null or an empty string clears it, so the next read picks a default again.
        if (TextUtils.isEmpty(gradeTitle)) {
            if (gradeType == 1) {
                gradeTitle = "实习心理服务提供者";
            } else {
                gradeTitle = "上课学员";
            }
        }

        return gradeTitle;
    }

    public int getOrderReceiveStatus() {
        return orderReceiveStatus;
    }

    public List<TaskBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskBean> taskList) {
        this.taskList = taskList;
    }

    public int getGradeType() {
        return gradeType;
    }

    public String getTaskStatusDesc() {
        return taskStatusDesc;
    }

    public String getUserLevelDesc() {
        return userLevelDesc;
    }

    public void setGradeBannerImg(String gradeBannerImg) {
        this.gradeBannerImg = gradeBannerImg;
    }

    public void setGradeFinish(int gradeFinish) {
        this.gradeFinish = gradeFinish;
    }

    public void setGradeFinishLine(int gradeFinishLine) {
        this.gradeFinishLine = gradeFinishLine;
    }

    public void setGradeIcon(String gradeIcon) {
        this.gradeIcon = gradeIcon;
    }

    public void setGradeImage(String gradeImage) {
        this.gradeImage = gradeImage;
    }

    public void setGradeLockStatus(int gradeLockStatus) {
        this.gradeLockStatus = gradeLockStatus;
    }

    public void setGradeOpenStatus(int gradeOpenStatus) {
        this.gradeOpenStatus = gradeOpenStatus;
    }

    public void setGradeTextColor(String gradeTextColor) {
        this.gradeTextColor = gradeTextColor;
    }

    public void setGradeTitle(String gradeTitle) {
        this.gradeTitle = gradeTitle;
    }

    public void setGradeType(int gradeType) {
        this.gradeType = gradeType;
    }

    public void setOrderReceiveStatus(int orderReceiveStatus) {
        this.orderReceiveStatus = orderReceiveStatus;
    }

    public void setTaskStatusDesc(String taskStatusDesc) {
        this.taskStatusDesc = taskStatusDesc;
    }

    public void setUserLevelDesc(String userLevelDesc) {
        this.userLevelDesc = userLevelDesc;
    }

}
