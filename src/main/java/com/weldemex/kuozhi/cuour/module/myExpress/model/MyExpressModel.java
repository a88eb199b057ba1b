/*
 * Holds a RetrofitApi reference that a presenter fills in before sending requests.
 */
package com.weldemex.kuozhi.cuour.module.myExpress.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.activity.base.IModel;

public class MyExpressModel implements IModel {
    public RetrofitApi api;

}
