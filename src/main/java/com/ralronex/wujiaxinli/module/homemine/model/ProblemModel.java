/*
 * A model for problem data that holds one public Retrofit API reference, assigned from outside.
 */
package com.ralronex.wujiaxinli.module.homemine.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;

public class ProblemModel implements IModel {

    public RetrofitApi api;
}
