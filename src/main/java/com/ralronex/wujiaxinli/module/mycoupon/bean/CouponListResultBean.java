package com.ralronex.wujiaxinli.module.mycoupon.bean;

import com.ralronex.wujiaxinli.module.order.bean.CouponItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's coupons of one kind (usable, used, expired), with the usable and
 * unusable totals the tab titles show.
 */
public class CouponListResultBean implements Serializable {
    public RecordsBean couponList;
    public int totalCanUseCount;
    public int totalCanNoUseCount;

    public RecordsBean getCouponList() {
        return couponList;
    }

    public int getTotalCanUseCount() {
        return totalCanUseCount;
    }

    public int getTotalCanNoUseCount() {
        return totalCanNoUseCount;
    }

    /**
     * The page's coupons and the number of pages.
     */
    public static class RecordsBean implements Serializable {
        public int pages;
        public List<CouponItemBean> records;

        public int getPages() {
            return pages;
        }

        public List<CouponItemBean> getRecords() {
            return records;
        }
    }
}
