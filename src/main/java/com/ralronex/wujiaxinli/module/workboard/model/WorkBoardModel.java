/*
 * Supplies the Retrofit interface for the work board view models, returning the api field when it
 * is already set.
 */
package com.ralronex.wujiaxinli.module.workboard.model;

import com.ralronex.common.network.ApiUtil;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;

public class WorkBoardModel implements IModel {
    public RetrofitApi api;

    public final RetrofitApi getApi() {
        if (api != null) {
            return api;
        }
        // Builds a new instance on each call; getApi never stores it in api, so callers assign the
        // result themselves.
        return ApiUtil.getInstance().createServerApi(RetrofitApi.class);
    }
}
