package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;

/**
 * A service package a listener sells: its goods, title and tag, minutes, price and original price,
 * discount (type 1: rate, 2: amount off), whether it is the first-order offer or a practice (pare
 * exercise) package, and its state in the picker (select 1, a text or voice item, extra top
 * padding in its row).
 */
public class PriceItemBean implements Serializable {
    public int goodId;
    public int goodType;
    public String goodsTitle;
    public String goodsTag;
    public String serviceTitle;
    public String serviceMark;
    public int serviceTime;
    public double servicePrice;
    public double oldServicePrice;
    public int discountType;
    public double discountInfo;
    public int firstOrder;
    public boolean pareExercise;
    public int select;
    public boolean text;
    public boolean needTopPadding;

    public int getGoodId() {
        return goodId;
    }

    public int getGoodType() {
        return goodType;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getGoodsTag() {
        return goodsTag;
    }

    public String getServiceTitle() {
        return serviceTitle;
    }

    public String getServiceMark() {
        return serviceMark;
    }

    public int getServiceTime() {
        return serviceTime;
    }

    public double getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(double servicePrice) {
        this.servicePrice = servicePrice;
    }

    public double getOldServicePrice() {
        return oldServicePrice;
    }

    public int getDiscountType() {
        return discountType;
    }

    public double getDiscountInfo() {
        return discountInfo;
    }

    public int getFirstOrder() {
        return firstOrder;
    }

    public boolean isPareExercise() {
        return pareExercise;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public void setText(boolean text) {
        this.text = text;
    }

    public void setNeedTopPadding(boolean needTopPadding) {
        this.needTopPadding = needTopPadding;
    }
}
