package com.ralronex.common.bean;

import java.io.Serializable;

/** A page of a paged list: total is how many items this page holds. */
public class BasePageEntity implements Serializable {
    private int total;

    public int getTotal() {
        return total;
    }
}
