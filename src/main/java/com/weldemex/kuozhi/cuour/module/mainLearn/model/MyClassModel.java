/*
 * Carries only a public RetrofitApi field; nothing here sets it, so it starts null.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.activity.base.IModel;

public class MyClassModel implements IModel {
    public RetrofitApi api;

}
