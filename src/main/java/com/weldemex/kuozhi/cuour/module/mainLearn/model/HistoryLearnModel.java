/*
 * Supplies a RetrofitApi, preferring one a caller has assigned to the public field.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.activity.base.IModel;
import com.ralronex.common.network.ApiUtil;

public class HistoryLearnModel implements IModel {
    public RetrofitApi api;

    /**
     * Returns the field when it is set. Otherwise it asks ApiUtil for a new instance without
     * storing it, so the field stays null.
     */
    public final RetrofitApi getApi() {
        if (api != null) {
            return api;
        }
        return ApiUtil.getInstance().createApi(RetrofitApi.class);
    }

}
