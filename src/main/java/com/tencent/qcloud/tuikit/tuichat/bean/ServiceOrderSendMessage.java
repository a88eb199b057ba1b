package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * Payload of an order card sent to the student. Its "text" holds the JSON of InfoWrapperBean.
 */
public class ServiceOrderSendMessage implements Serializable {
    public String title;
    public String text;

    public static class InfoWrapperBean implements Serializable {
        public String title;
        public String goodsName;
        public String goodsNewPrice;
        public String goodsOldPrice;
        public String teacherIcon;
        public String teacherId;
        public String selectGoodsId;
        /** 1 means paid. */
        public int payStatus;
    }
}
