/*
 * Holder for a goods entrance: a flag for whether physical goods are shown, plus order, goods and
 * icon URL strings stored with no validation.
 */
package com.ralronex.common.bean;

public class GoodsEntrance {
    /**
     * Defaults to false when never set.
     */
    private boolean showPhysicalGoods;
    private String orderUrl;
    private String goodsUrl;
    private String iconUrl;

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getOrderUrl() {
        return orderUrl;
    }

    public boolean isShowPhysicalGoods() {
        return showPhysicalGoods;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setOrderUrl(String orderUrl) {
        this.orderUrl = orderUrl;
    }

    public void setShowPhysicalGoods(boolean showPhysicalGoods) {
        this.showPhysicalGoods = showPhysicalGoods;
    }
}
