/*
 * Holds one course record from the user's paged course list, with a getter and setter for most
 * fields. Two derived flags turn integer fields into booleans for the list adapters: isShowPrice
 * drives the price view and isVipGoods drives the VIP tag. The adapters read the string fields as
 * they are, except orderPrice, which is formatted before display.
 */
package com.ralronex.wujiaxinli.module.mycourse.bean;

public class MyCourseBean {
    private int categoryType;
    private String courseId;
    private String courseImg;
    private String courseTitle;
    private String empowerTime;
    private int goodsId;
    private int memberExclusive;
    private int memberFree;
    /**
     * The price is kept as a string; the adapters pass it to CommonUtil.formatPrice for display.
     */
    private String orderPrice;
    private String orderSn;
    private String termValidity;
    /**
     * This is an integer flag. Only the value 1 counts as showing the price, so 0, 2 or any
     * negative value hides it.
     */
    private int showPrice;

    public boolean isShowPrice() {
        return showPrice == 1;
    }

    public int getCategoryType() {
        return this.categoryType;
    }

    public String getCourseId() {
        return this.courseId;
    }

    public String getCourseImg() {
        return this.courseImg;
    }

    public String getCourseTitle() {
        return this.courseTitle;
    }

    public String getEmpowerTime() {
        return this.empowerTime;
    }

    public int getGoodsId() {
        return this.goodsId;
    }

    public int getMemberExclusive() {
        return this.memberExclusive;
    }

    public int getMemberFree() {
        return this.memberFree;
    }

    public String getOrderPrice() {
        return this.orderPrice;
    }

    public String getOrderSn() {
        return this.orderSn;
    }

    public String getTermValidity() {
        return this.termValidity;
    }

    /**
     * Returns true when memberExclusive plus memberFree is positive. For example, 1 and 0 give 1,
     * so the tag shows, while 0 and 0 give 0, so it does not. A negative value can cancel the
     * other: 1 plus -1 gives 0.
     */
    public boolean isVipGoods() {
        return getMemberExclusive() + getMemberFree() > 0;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setEmpowerTime(String empowerTime) {
        this.empowerTime = empowerTime;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setMemberExclusive(int memberExclusive) {
        this.memberExclusive = memberExclusive;
    }

    public void setMemberFree(int memberFree) {
        this.memberFree = memberFree;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setShowPrice(int showPrice) {
        this.showPrice = showPrice;
    }

    public void setTermValidity(String termValidity) {
        this.termValidity = termValidity;
    }
}
