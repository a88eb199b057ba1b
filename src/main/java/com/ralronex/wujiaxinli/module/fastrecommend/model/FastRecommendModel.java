/*
 * Carries the RetrofitApi that FastRecommendViewModel fills in before it requests teachers.
 */
package com.ralronex.wujiaxinli.module.fastrecommend.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;

public class FastRecommendModel implements IModel {

    public RetrofitApi retrofitApi;
}
