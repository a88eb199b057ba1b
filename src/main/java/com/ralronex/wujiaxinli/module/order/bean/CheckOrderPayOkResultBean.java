package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;

/**
 * Whether an order's payment went through.
 */
public class CheckOrderPayOkResultBean implements Serializable {
    public int payStatus;

    public int getPayStatus() {
        return payStatus;
    }
}
