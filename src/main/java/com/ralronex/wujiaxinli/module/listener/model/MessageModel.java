/*
 * Model with one public Retrofit API field and no methods of its own.
 */
package com.ralronex.wujiaxinli.module.listener.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;

/**
 * 消息
 */
public class MessageModel implements IModel {
    public RetrofitApi api;
}
