package com.ralronex.wujiaxinli.module.vip.bean;

import java.io.Serializable;

/**
 * A membership card on sale: its goods and card, title, picture, price and price after discount
 * (discountType 1: rate discountInfo, 2: amount off), and the coupon that applies.
 */
public class GoodsInfosBean implements Serializable {
    public int goodsId;
    public int cardId;
    public String goodsTitle;
    public String goodsImg;
    public double goodsPrice;
    public double discountPrice;
    public int discountType;
    public double discountInfo;
    public String couponId;

    public int getGoodsId() {
        return goodsId;
    }

    public int getCardId() {
        return cardId;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public int getDiscountType() {
        return discountType;
    }

    public double getDiscountInfo() {
        return discountInfo;
    }

    public String getCouponId() {
        return couponId;
    }
}
