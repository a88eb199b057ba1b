/*
 * Model object carrying a single public RetrofitApi field, left for callers to assign.
 */
package com.weldemex.kuozhi.cuour.module.signIn.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.activity.base.IModel;

public class SignInByMobileModel implements IModel {

    public RetrofitApi api;

}
