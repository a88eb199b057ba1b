/*
 * Holds the RetrofitApi handle that CouponViewModel creates and stores before each request.
 */
package com.ralronex.wujiaxinli.module.mycoupon.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;

public class MyCouponModel implements IModel {
    public RetrofitApi api;
}
