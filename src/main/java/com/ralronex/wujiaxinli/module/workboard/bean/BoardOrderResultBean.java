package com.ralronex.wujiaxinli.module.workboard.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the listener's orders on the workboard and the number of pages.
 */
public class BoardOrderResultBean implements Serializable {
    public int pages;
    public List<OrderInfoBean> records;

    public int getPages() {
        return pages;
    }

    public List<OrderInfoBean> getRecords() {
        return records;
    }
}
