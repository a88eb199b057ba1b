/*
 * Holds the details of a shelf-off period as strings (how many days, when it recovers and why)
 * plus an integer pop-alert flag.
 */
package com.ralronex.wujiaxinli.module.homemine.bean;

public class ShelfOffDetail {

    private String shelfOffDays;
    private String recoveryTime;
    private String reason;
    /**
     * Starts at 0 until setIsPopAlert is called, while the three string fields start as null.
     */
    private int isPopAlert = 0;

    public int getIsPopAlert() {
        return isPopAlert;
    }

    public String getShelfOffDays() {
        return shelfOffDays;
    }

    public void setShelfOffDays(String shelfOffDays) {
        this.shelfOffDays = shelfOffDays;
    }

    public String getRecoveryTime() {
        return recoveryTime;
    }

    public void setRecoveryTime(String recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setIsPopAlert(int isPopAlert) {
        this.isPopAlert = isPopAlert;
    }
}
