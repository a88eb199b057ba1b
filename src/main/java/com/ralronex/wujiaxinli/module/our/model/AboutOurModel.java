/*
 * Gives this model its Retrofit API: the api field when set, otherwise a new server API from
 * ApiUtil, which is not stored back into the field.
 */
package com.ralronex.wujiaxinli.module.our.model;

import com.ralronex.common.network.ApiUtil;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;

public class AboutOurModel implements IModel {

    public RetrofitApi api;
    public final RetrofitApi getApi() {
        if (api != null)
            return api;
        return ApiUtil.getInstance().createServerApi(RetrofitApi.class);
    }
}
