package com.ralronex.wujiaxinli.module.vip.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's membership records and the number of pages.
 */
public class VipRecordListResponse implements Serializable {
    public int pages;
    public List<MemberRecordBean> records;

    public int getPages() {
        return pages;
    }

    public List<MemberRecordBean> getRecords() {
        return records;
    }
}
