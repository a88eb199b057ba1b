package com.weldemex.kuozhi.cuour.module.homeHotClass.bean;

import java.io.Serializable;

/**
 * The payment state of an order: its code and the text shown.
 */
public class PayStatusBean implements Serializable {
    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
