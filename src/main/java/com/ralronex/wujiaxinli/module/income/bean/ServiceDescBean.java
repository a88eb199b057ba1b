package com.ralronex.wujiaxinli.module.income.bean;

import java.io.Serializable;

/**
 * A goods at one price level, as the level picker lists it: goods and price ids, title and price
 * text.
 */
public class ServiceDescBean implements Serializable {
    public String goodsId;
    public String priceId;
    public String title;
    public String price;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
