/*
 * Records the current teacher filter as four pairs of option id and shown text. Each pair is
 * written by one two-argument setter, so an id and its label are always replaced together. Nothing
 * here checks the ids against FilterCondition.
 */
package com.ralronex.wujiaxinli.module.meditation.bean;

/**
 * The teacher filter's current picks: for sort, price, gender and the second-level tag, the
 * chosen option's id and its shown text.
 */
public class FilterSelectedOptions {
    /**
     * The ids start at 0 and the texts at null until their setter runs, so a getter read before
     * any pick returns 0 or null.
     */
    private int sortType;
    private String sortTypeDesc;
    private int priceType;
    private String priceTypeDesc;
    private int gender;
    private String genderDesc;
    private int twoTag;
    private String twoTagDesc;

    public void setSortType(int id, String desc) {
        this.sortType = id;
        this.sortTypeDesc = desc;
    }

    public void setPriceType(int id, String desc) {
        this.priceType = id;
        this.priceTypeDesc = desc;
    }

    public void setGender(int id, String desc) {
        this.gender = id;
        this.genderDesc = desc;
    }

    public void setTwoTag(int id, String desc) {
        this.twoTag = id;
        this.twoTagDesc = desc;
    }

    public int getSortType() {
        return sortType;
    }

    public String getSortTypeDesc() {
        return sortTypeDesc;
    }

    public int getPriceType() {
        return priceType;
    }

    public String getPriceTypeDesc() {
        return priceTypeDesc;
    }

    public int getGender() {
        return gender;
    }

    public String getGenderDesc() {
        return genderDesc;
    }

    public int getTwoTag() {
        return twoTag;
    }

    public String getTwoTagDesc() {
        return twoTagDesc;
    }
}
