/*
 * Carries the Retrofit API handle, which the view model fills lazily before a request.
 */
package com.ralronex.wujiaxinli.module.mymetal.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;

public class MyMetalModel implements IModel {

    public RetrofitApi api;

}
