/*
 * Holds a RetrofitApi. getApi returns the stored one, or builds a new one without storing it, so
 * callers assign model.api themselves.
 */
package com.ralronex.ktfamilybc.learn.viewmodel;

import com.ralronex.common.network.ApiUtil;
import com.ralronex.ktfamilybc.api.RetrofitApi;

/**
 * 学习模块数据模型
 * 持有接口实例
 */
public class MainLearnModel {

    public RetrofitApi api;

    public final RetrofitApi getApi() {
        if (api != null) {
            return api;
        }
        return ApiUtil.getInstance().createApi(RetrofitApi.class);
    }
}
