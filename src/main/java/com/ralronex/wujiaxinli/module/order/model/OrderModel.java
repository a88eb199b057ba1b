/*
 * Builds the order-list request. getOrderList packs its four string arguments into a parameter map
 * and returns the API's Observable without subscribing, so the caller chooses the threads and
 * handles the results.
 */
package com.ralronex.wujiaxinli.module.order.model;

import com.ralronex.common.network.ApiUtil;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;

import io.reactivex.Observable;

import java.util.HashMap;

import util.MapUtils;

/**
 * 订单数据请求
 */
public class OrderModel implements IModel {
    public RetrofitApi retrofitApi;

    /**
     * Returns the stored API if there is one, otherwise a freshly created one that is not saved
     * here; getOrderList is what stores it into the field.
     */
    public final RetrofitApi getRetrofitApi() {
        RetrofitApi retrofitApi = this.retrofitApi;
        return retrofitApi != null ? retrofitApi : ApiUtil.getInstance().createServerApi(RetrofitApi.class);
    }

    public final Observable getOrderList(String messageCategory, String type, String page, String pageSize) {
        this.retrofitApi = getRetrofitApi();
        HashMap params = MapUtils.hashMapOf("messageCategory", messageCategory, "page", page);
        params.put("type", type);
        params.put("pageSize", pageSize);
        return this.retrofitApi.getConsultOrderList(params);
    }
}
