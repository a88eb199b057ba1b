/*
 * Model for the message module holding one public RetrofitApi field, which is not assigned in this
 * class.
 */
package com.ralronex.wujiaxinli.module.homemessage.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;

public class MainMessageModel implements IModel {

    public RetrofitApi retrofitApi;

}
