package com.ralronex.wujiaxinli.module.vip.bean;

import java.io.Serializable;

/**
 * A membership grade's task, with whether the user read its pledge and conduct agreements.
 */
public class TaskBean implements Serializable {
    public int agreePledge;
    public int agreePropriety;
    public String taskTitle;
    public String taskIcon;
    /**
     * The task's text; MemberLevelActivity appends the progress to it and marks the progress
     * between importantStart and importantEnd.
     */
    public String taskConten;
    public int importantStart;
    public int importantEnd;
    public int taskType;
    public int taskStatus;
    public int taskLockStatus;
    public int taskSchedule;
    public int taskLine;
    public int userIconStatus;
    public int userNickStatus;
    public int testAttendStatus;
    public int taskReleaseStatus;

    public int getAgreePledge() {
        return agreePledge;
    }

    public int getAgreePropriety() {
        return agreePropriety;
    }
}
