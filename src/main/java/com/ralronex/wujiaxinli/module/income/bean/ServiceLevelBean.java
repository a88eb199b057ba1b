/*
 * Holds one price level as plain mutable data: callers fill the title and price text, the single
 * and package lists and four ids through the setters, and read them back through the getters. No
 * method here derives one field from another, so keeping the ids in step with the lists is up to
 * whoever sets them. Being Serializable lets it be put into a bundle or intent extra.
 */
package com.ralronex.wujiaxinli.module.income.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A price level a listener can choose: its title and price text, the single and package goods at
 * this level, and the ids of the first of each.
 */
public class ServiceLevelBean implements Serializable {
    public String servicePrice;
    public String serviceTitle;
    /**
     * Null until set, as are all fields here, so a reader must check before iterating.
     */
    public List<ServiceDescBean> singleList;
    public List<ServiceDescBean> packageList;
    /**
     * Set apart from singleList, and nothing here checks that it names a goods in that list.
     */
    public String singleGoodsId;
    public String singlePriceId;
    public String packageGoodsId;
    public String packagePriceId;

    public String getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public String getServiceTitle() {
        return serviceTitle;
    }

    public void setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
    }

    public List<ServiceDescBean> getSingleList() {
        return singleList;
    }

    public void setSingleList(List<ServiceDescBean> singleList) {
        this.singleList = singleList;
    }

    public List<ServiceDescBean> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<ServiceDescBean> packageList) {
        this.packageList = packageList;
    }

    public String getSingleGoodsId() {
        return singleGoodsId;
    }

    public void setSingleGoodsId(String singleGoodsId) {
        this.singleGoodsId = singleGoodsId;
    }

    public String getSinglePriceId() {
        return singlePriceId;
    }

    public void setSinglePriceId(String singlePriceId) {
        this.singlePriceId = singlePriceId;
    }

    public String getPackageGoodsId() {
        return packageGoodsId;
    }

    public void setPackageGoodsId(String packageGoodsId) {
        this.packageGoodsId = packageGoodsId;
    }

    public String getPackagePriceId() {
        return packagePriceId;
    }

    public void setPackagePriceId(String packagePriceId) {
        this.packagePriceId = packagePriceId;
    }
}
