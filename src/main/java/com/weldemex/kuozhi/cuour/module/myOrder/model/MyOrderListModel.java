/*
 * Holds a RetrofitApi reference that the order list presenter fills in before requesting orders.
 */
package com.weldemex.kuozhi.cuour.module.myOrder.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.activity.base.IModel;

public class MyOrderListModel implements IModel {
    public RetrofitApi api;
}
