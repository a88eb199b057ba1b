package com.ralronex.wujiaxinli.module.vip.model;

import com.ralronex.common.network.ApiUtil;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;

public class UserMemberModel implements IModel {

    public RetrofitApi api;

    // Falls back to a freshly created API when none has been assigned.
    public final RetrofitApi getApi() {
        // Each call creates a new API while api is null. Callers assign the result to api so that
        // instance is reused.
        return api != null ?
                api : ApiUtil.getInstance().createServerApi(RetrofitApi.class);
    }

}
