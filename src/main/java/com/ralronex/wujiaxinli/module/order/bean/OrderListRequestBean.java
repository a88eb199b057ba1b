/*
 * Holds the paging values of an order list request as three mutable ints, each zero until set.
 */
package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;

/**
 * A page of orders of a kind.
 */
public class OrderListRequestBean implements Serializable {
    public int page;
    public int pageSize;
    /**
     * Selects the kind of orders to list, and its codes come from the callers.
     */
    public int type;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
