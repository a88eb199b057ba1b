/*
 * Hands out a RetrofitApi: the public field if it is set, otherwise one made by ApiUtil.
 */
package com.ralronex.wujiaxinli.module.account.model;

import com.ralronex.common.network.ApiUtil;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;

public class AccountModel implements IModel {

    public RetrofitApi api;

    public final RetrofitApi getApi() {
        // The created instance is not stored, so every call while api is null asks ApiUtil again.
        return api == null ? ApiUtil.getInstance().createServerApi(RetrofitApi.class) : api;
    }
}
