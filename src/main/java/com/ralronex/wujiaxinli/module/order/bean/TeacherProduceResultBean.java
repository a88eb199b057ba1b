package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What a listener sells, for the order page: the listener's name, picture and signature, the
 * packages by tag, the practice minutes the user has left, the heading of the choice, and the
 * order being put together (package, coupon, how many coupons apply).
 */
public class TeacherProduceResultBean implements Serializable {
    public String userNickname;
    public String userIcon;
    public String userAutograph;
    public List<PricePageBean> goodsTagList;
    public int practiceRemainMinutes;
    public String choiceTitle;
    public int canUseCoupon;
    public CouponItemBean couponItemBean;
    public PriceItemBean priceItemBean;

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserAutograph() {
        return userAutograph;
    }

    public List<PricePageBean> getGoodsTagList() {
        return goodsTagList;
    }

    public int getPracticeRemainMinutes() {
        return practiceRemainMinutes;
    }

    public String getChoiceTitle() {
        return choiceTitle;
    }

    public int getCanUseCoupon() {
        return canUseCoupon;
    }

    public void setCanUseCoupon(int canUseCoupon) {
        this.canUseCoupon = canUseCoupon;
    }

    public CouponItemBean getCouponItemBean() {
        return couponItemBean;
    }

    public void setCouponItemBean(CouponItemBean couponItemBean) {
        this.couponItemBean = couponItemBean;
    }

    public PriceItemBean getPriceItemBean() {
        return priceItemBean;
    }

    public void setPriceItemBean(PriceItemBean priceItemBean) {
        this.priceItemBean = priceItemBean;
    }
}
