package com.ralronex.wujiaxinli.module.vip.bean;

import java.io.Serializable;

/**
 * A membership record: when, what happened (operateInfo), the time it added and the validity after
 * it.
 */
public class MemberRecordBean implements Serializable {
    public String beginTime;
    public String operateInfo;
    public String operateContent;
    public String memberValidity;

    public String getBeginTime() {
        return beginTime;
    }

    public String getOperateInfo() {
        return operateInfo;
    }

    public String getOperateContent() {
        return operateContent;
    }

    public String getMemberValidity() {
        return memberValidity;
    }
}
