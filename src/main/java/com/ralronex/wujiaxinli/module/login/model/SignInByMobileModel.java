/*
 * Mobile sign-in model whose only state is a public RetrofitApi field, api.
 */
package com.ralronex.wujiaxinli.module.login.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;

public class SignInByMobileModel implements IModel {
    public RetrofitApi api;
}
