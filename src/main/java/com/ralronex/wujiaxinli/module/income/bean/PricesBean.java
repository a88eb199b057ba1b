package com.ralronex.wujiaxinli.module.income.bean;

import java.io.Serializable;

/**
 * A goods' price at one level; isUse 1 marks the level in use.
 */
public class PricesBean implements Serializable {
    public String priceId;
    public String newPrice;
    public int isUse;

    public String getPriceId() {
        return priceId;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public int getIsUse() {
        return isUse;
    }
}
