/*
 * Holds the RetrofitApi instance the coupon-list presenter sends its requests through.
 */
package com.weldemex.kuozhi.cuour.module.myCoupon.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.activity.base.IModel;

public class MyCouponListModel implements IModel {

    public RetrofitApi api;
}
