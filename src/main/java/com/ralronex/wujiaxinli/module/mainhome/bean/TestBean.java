/*
 * Carries one test item's display data and exposes two derived flags, isShowPrice and isVipGoods,
 * computed from integer fields that the setters store unchanged.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

public class TestBean {
    private String content;
    private String goodsPrice;
    private int id;
    private String imageInfo;
    private int memberExclusive;
    private int memberFree;
    private int showPrice;
    private int testCount;
    private String testUrl;
    private String title;

    public String getContent() {
        return content;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    /**
     * True only when showPrice is exactly 1; 0, 2 or any other value gives false. The raw int has
     * a setter but no getter.
     */
    public boolean isShowPrice() {
        return showPrice == 1;
    }

    public int getId() {
        return id;
    }

    public String getImageInfo() {
        return imageInfo;
    }

    public int getMemberExclusive() {
        return memberExclusive;
    }

    public int getMemberFree() {
        return memberFree;
    }

    public int getTestCount() {
        return testCount;
    }

    public String getTestUrl() {
        return testUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Adds the two membership counters and tests for a positive sum: 1 and 0 gives true, 0 and 0
     * gives false, and 1 with -1 sums to 0 and gives false.
     */
    public boolean isVipGoods() {
        return memberExclusive + memberFree > 0;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageInfo(String imageInfo) {
        this.imageInfo = imageInfo;
    }

    public void setMemberExclusive(int memberExclusive) {
        this.memberExclusive = memberExclusive;
    }

    public void setMemberFree(int memberFree) {
        this.memberFree = memberFree;
    }

    public void setShowPrice(int showPrice) {
        this.showPrice = showPrice;
    }

    public void setTestCount(int testCount) {
        this.testCount = testCount;
    }

    public void setTestUrl(String testUrl) {
        this.testUrl = testUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
