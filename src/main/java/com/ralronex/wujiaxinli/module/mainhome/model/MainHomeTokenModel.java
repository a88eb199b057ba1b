/*
 * Supplies the Retrofit service for the main home screen, returning the assigned field when it is
 * set and otherwise building one through the shared ApiUtil singleton.
 */
package com.ralronex.wujiaxinli.module.mainhome.model;

import com.ralronex.common.network.ApiUtil;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;

public class MainHomeTokenModel implements IModel {

    public RetrofitApi retrofitApi;


    public final RetrofitApi getRetrofitApi() {
        return retrofitApi != null ? retrofitApi : ApiUtil.getInstance().createServerApi(RetrofitApi.class);
    }
}
