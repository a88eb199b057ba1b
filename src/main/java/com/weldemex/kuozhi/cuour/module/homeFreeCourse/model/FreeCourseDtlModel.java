/*
 * Supplies the RetrofitApi that the detail presenter calls.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.activity.base.IModel;
import com.ralronex.common.network.ApiUtil;

public class FreeCourseDtlModel implements IModel {

    public RetrofitApi api;

    /**
     * Returns the stored api if one is set. Otherwise it builds a new one through ApiUtil without
     * storing it, so callers must assign the result to api themselves.
     */
    public final RetrofitApi getApi() {
        return api != null
                ? api
                : ApiUtil.getInstance().createApi(RetrofitApi.class);
    }

    public FreeCourseDtlModel() {

    }


}
