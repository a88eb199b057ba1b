/*
 * Holds the RetrofitApi reference that RecoverPwdPresenter assigns before each SMS or password
 * request.
 */
package com.weldemex.kuozhi.cuour.module.signIn.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.activity.base.IModel;

/**
 * @description:modle 对象
 */
public class RecoverPwdModel implements IModel {

    public RetrofitApi api;
}
