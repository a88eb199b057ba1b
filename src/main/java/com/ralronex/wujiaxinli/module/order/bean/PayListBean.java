/*
 * Describes one entry of a payment-way list as three mutable fields with getters and setters.
 */
package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;

/**
 * A payment way offered: its type (2: WeChat ...), title and icon.
 */
public class PayListBean implements Serializable {
    public int payType;
    public String payTitle;
    /**
     * Kept as an int, so it holds a numeric icon reference rather than a path or address.
     */
    public int payIcon;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPayTitle() {
        return payTitle;
    }

    public void setPayTitle(String payTitle) {
        this.payTitle = payTitle;
    }

    public int getPayIcon() {
        return payIcon;
    }

    public void setPayIcon(int payIcon) {
        this.payIcon = payIcon;
    }
}
