// Stand-in for the Gensee live SDK's red envelope grab record (filled from the red envelope service's answers).
package com.gensee.hongbao;

public class GrabInfo {
    private long userId;
    private String userName;
    private int money;
    private int grabTime;
    private boolean best;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setGrabTime(int grabTime) {
        this.grabTime = grabTime;
    }

    public void setBest(boolean best) {
        this.best = best;
    }
}
