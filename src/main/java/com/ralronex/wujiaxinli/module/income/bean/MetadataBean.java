package com.ralronex.wujiaxinli.module.income.bean;

import java.io.Serializable;

/**
 * A price level: its base price and title.
 */
public class MetadataBean implements Serializable {
    public String price;
    public String title;

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }
}
