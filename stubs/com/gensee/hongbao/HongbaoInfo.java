// Stand-in for the Gensee live SDK's red envelope description (filled from the service's answers and room notices).
package com.gensee.hongbao;

public class HongbaoInfo {
    private String hongbaoId;
    private long userId;
    private String userName;
    private long toUser;
    private String toUserName;
    private String comment;
    private int type;
    private int timeLimit;
    private int createtime;
    private int count;
    private int leftCount;
    private int leftMoney;
    private int moneySum;
    private int state;

    public void setHongbaoId(String hongbaoId) {
        this.hongbaoId = hongbaoId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setToUser(long toUser) {
        this.toUser = toUser;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLeftCount(int leftCount) {
        this.leftCount = leftCount;
    }

    public void setLeftMoney(int leftMoney) {
        this.leftMoney = leftMoney;
    }

    public void setMoneySum(int moneySum) {
        this.moneySum = moneySum;
    }

    public void setState(int state) {
        this.state = state;
    }
}
