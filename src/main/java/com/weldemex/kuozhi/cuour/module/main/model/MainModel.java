/*
 * Holds the Retrofit API, which MainPresenter fills in when it is still null.
 */
package com.weldemex.kuozhi.cuour.module.main.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.activity.base.IModel;

public class MainModel implements IModel {
    public RetrofitApi api;
}
