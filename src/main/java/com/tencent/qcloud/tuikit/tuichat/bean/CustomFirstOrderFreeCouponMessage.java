package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * Payload of a first-order coupon card. Its "text" holds the JSON of FirstOrderCouponMessageBean,
 * whose fields replace the outer ones once parsed.
 */
public class CustomFirstOrderFreeCouponMessage implements Serializable {
    public String title;
    public String text;
    public String text1;

    public static class FirstOrderCouponMessageBean implements Serializable {
        public String title;
        public String text;
        public String text1;
    }
}
