package com.ralronex.wujiaxinli.module.our.bean;

import java.io.Serializable;

/**
 * A kind of report (complaint) a user can file: its key and its text.
 */
public class ComplainType implements Serializable {
    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
