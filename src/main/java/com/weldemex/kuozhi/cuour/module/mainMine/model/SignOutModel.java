/*
 * Holds the RetrofitApi instance that SignOutPresenter creates when the field is null.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.activity.base.IModel;

public class SignOutModel implements IModel {
    public RetrofitApi retrofitApi;

}
