package com.ralronex.wujiaxinli.module.workboard.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the clients who looked at the listener's page and the number of pages.
 */
public class BrowsingRecordResultBean implements Serializable {
    public int pages;
    public List<BrowsingBean> records;

    public int getPages() {
        return pages;
    }

    public List<BrowsingBean> getRecords() {
        return records;
    }
}
