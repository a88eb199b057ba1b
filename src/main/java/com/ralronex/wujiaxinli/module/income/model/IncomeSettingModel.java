/*
 * Holds the Retrofit API instance that the view model fills in before each request.
 */
package com.ralronex.wujiaxinli.module.income.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;

public class IncomeSettingModel implements IModel {

    public RetrofitApi api;

}
