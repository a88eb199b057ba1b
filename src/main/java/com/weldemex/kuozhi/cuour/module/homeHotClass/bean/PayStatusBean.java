package com.weldemex.kuozhi.cuour.module.homeHotClass.bean;

/**
 * The payment state of an order as the server names it, with the text shown for it.
 */
public enum PayStatusBean {
    created("待支付"), paying("支付中"), paid("已支付"), refunding("退款中"), refunded("已退款"),
    success("交易成功"), fail("交易失败"), finished("已完成"), closed("已关闭"), cancelled("已取消");

    private final String value;

    PayStatusBean(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
