/*
 * Model type implementing IModel whose only state is a public RetrofitApi field, null until a
 * caller assigns it.
 */
package com.ralronex.wujiaxinli.module.mytask.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;

public class MyTaskModel implements IModel {

    public RetrofitApi retrofitApi;
}
