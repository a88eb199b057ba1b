/*
 * Serializable payload for an order-confirmation chat message. It has a fixed businessID, a title,
 * text and version, plus a nested holder of order fields such as price, time and confirm status.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class ServiceOrderConfirmMessage implements Serializable {

    public String businessID = "confirmOrder";
    public String title;
    public String text;
    public int version = 0;

    public static class InfoWrapperBean {
        public String orderTag;
        public String goodsName;
        public String icon;
        public String orderId;
        public String orderTime;
        public String outNotice;
        public String payPrice;
        public int confirmStatus;
    }
}
