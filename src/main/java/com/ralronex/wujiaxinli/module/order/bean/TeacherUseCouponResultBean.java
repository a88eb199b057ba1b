package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's coupons for a listener's package: those that apply and those that do not.
 */
public class TeacherUseCouponResultBean implements Serializable {
    public List<CouponItemBean> canUseCouponList;
    public List<CouponItemBean> noUseCouponList;

    public List<CouponItemBean> getCanUseCouponList() {
        return canUseCouponList;
    }

    public List<CouponItemBean> getNoUseCouponList() {
        return noUseCouponList;
    }
}
