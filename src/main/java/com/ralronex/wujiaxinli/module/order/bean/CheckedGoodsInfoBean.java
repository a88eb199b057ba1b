package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;

/**
 * The package picked on the order page and its coupon facts: listener, goods, how many coupons
 * apply, the free-order coupon (0: none) and the picked position.
 */
public class CheckedGoodsInfoBean implements Serializable {
    public String teacherId;
    public String goodId;
    public int canUseCoupon;
    public int freeCouponId;
    public int outCheckedPosition;

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public int getCanUseCoupon() {
        return canUseCoupon;
    }

    public void setCanUseCoupon(int canUseCoupon) {
        this.canUseCoupon = canUseCoupon;
    }

    public int getFreeCouponId() {
        return freeCouponId;
    }

    public void setFreeCouponId(int freeCouponId) {
        this.freeCouponId = freeCouponId;
    }

    public int getOutCheckedPosition() {
        return outCheckedPosition;
    }

    public void setOutCheckedPosition(int outCheckedPosition) {
        this.outCheckedPosition = outCheckedPosition;
    }
}
