/*
 * Mutable data holder of seven private fields, each read and written through a plain getter and
 * setter with no checks, so the int fields start at 0 and the String fields at null until a setter
 * runs.
 */
package com.ralronex.wujiaxinli.module.mytask.bean;

public class UserGainStatusBean {

    private int cerSupervisorTime;

    private int cerTrainTime;

    /**
     * cerYear, like showNewDate below, is kept as a raw string that nothing here parses or
     * validates.
     */
    private String cerYear;

    private int offlineStudyTime;

    private String showNewDate;

    private int unAnswerNum;

    private String userTruename;

    public int getCerSupervisorTime() {
        return cerSupervisorTime;
    }

    public int getCerTrainTime() {
        return cerTrainTime;
    }

    public String getCerYear() {
        return cerYear;
    }

    public int getOfflineStudyTime() {
        return offlineStudyTime;
    }

    public String getShowNewDate() {
        return showNewDate;
    }

    public int getUnAnswerNum() {
        return unAnswerNum;
    }

    public String getUserTruename() {
        return userTruename;
    }

    /**
     * Setters store the argument as given, so negative numbers and null strings pass through
     * unchanged.
     */
    public void setCerSupervisorTime(int cerSupervisorTime) {
        this.cerSupervisorTime = cerSupervisorTime;
    }

    public void setCerTrainTime(int cerTrainTime) {
        this.cerTrainTime = cerTrainTime;
    }

    public void setCerYear(String cerYear) {
        this.cerYear = cerYear;
    }

    public void setOfflineStudyTime(int offlineStudyTime) {
        this.offlineStudyTime = offlineStudyTime;
    }

    public void setShowNewDate(String showNewDate) {
        this.showNewDate = showNewDate;
    }

    public void setUnAnswerNum(int unAnswerNum) {
        this.unAnswerNum = unAnswerNum;
    }

    public void setUserTruename(String userTruename) {
        this.userTruename = userTruename;
    }
}
