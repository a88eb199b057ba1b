/*
 * Holds one evaluation record from a paged list response, with plain getters and setters. Two
 * derived checks turn the int flags into booleans: isVipGoods and isShowPrice, which the list
 * adapter uses to show the VIP tag and the price.
 */
package com.ralronex.wujiaxinli.module.mymetal.bean;

public class MyMetalBean {

    private String goodId;
    private String recordId;
    private String creatTime;
    /**
     * Despite its name, this is a single string passed whole to the image loader.
     */
    private String imageList;
    private String title;
    private String content;
    private String orderSn;
    /**
     * The price is kept as received and only formatted for display by CommonUtil.formatPrice.
     */
    private String goodsPrice;
    /**
     * Only the value 1 means the price is shown; see isShowPrice.
     */
    private int showPrice;
    /**
     * When this is 1 and deblockStatus is not 1, the adapter offers payment.
     */
    private int completeStatus;
    /**
     * A value of 1 makes the adapter offer the report, whatever completeStatus holds.
     */
    private int deblockStatus;
    private String testUrl;
    private String reportUrl;
    /**
     * Combined with memberExclusive in isVipGoods.
     */
    private int memberFree;
    private int memberExclusive;

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getImageList() {
        return imageList;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(int showPrice) {
        this.showPrice = showPrice;
    }

    public int getCompleteStatus() {
        return completeStatus;
    }

    public void setCompleteStatus(int completeStatus) {
        this.completeStatus = completeStatus;
    }

    public int getDeblockStatus() {
        return deblockStatus;
    }

    public void setDeblockStatus(int deblockStatus) {
        this.deblockStatus = deblockStatus;
    }

    public String getTestUrl() {
        return testUrl;
    }

    public void setTestUrl(String testUrl) {
        this.testUrl = testUrl;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public int getMemberFree() {
        return memberFree;
    }

    public void setMemberFree(int memberFree) {
        this.memberFree = memberFree;
    }

    public int getMemberExclusive() {
        return memberExclusive;
    }

    public void setMemberExclusive(int memberExclusive) {
        this.memberExclusive = memberExclusive;
    }

    /**
     * True when the two member flags sum above zero. For example, memberFree 1 with
     * memberExclusive 0 gives true, and both 0 gives false.
     */
    public boolean isVipGoods() {
        int memberExclusive = getMemberExclusive();
        int memberFree = getMemberFree();

        return memberExclusive + memberFree > 0;
    }

    /**
     * Any value other than 1, such as 0 or 2, hides the price.
     */
    public boolean isShowPrice() {
        return showPrice == 1;
    }

}
