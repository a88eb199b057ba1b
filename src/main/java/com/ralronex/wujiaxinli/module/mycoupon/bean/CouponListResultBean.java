package com.ralronex.wujiaxinli.module.mycoupon.bean;

import com.ralronex.wujiaxinli.module.order.bean.CouponItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's coupons of one kind (usable, used, expired).
 */
public class CouponListResultBean implements Serializable {
    public List<CouponItemBean> couponList;

    public List<CouponItemBean> getCouponList() {
        return couponList;
    }
}
