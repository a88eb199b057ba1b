package com.ralronex.wujiaxinli.module.income.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A service (goods) of a listener with its price at each level.
 */
public class GoodsBean implements Serializable {
    public String goodsId;
    public String goodsTitle;
    public List<PricesBean> prices;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public List<PricesBean> getPrices() {
        return prices;
    }
}
