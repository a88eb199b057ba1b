package com.weldemex.kuozhi.cuour.module.homeFreeTopic.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.activity.base.IModel;
import com.ralronex.common.network.ApiUtil;

/**
 * The api field starts null. Callers should read it through getApi.
 */
public class FreeTopicMainModel implements IModel {
    public RetrofitApi api;

    /**
     * Returns the field when set. Otherwise it asks ApiUtil for one without storing it, so each
     * call with a null field goes to createApi again.
     */
    public final RetrofitApi getApi() {
        return api != null ? api : ApiUtil.getInstance().createApi(RetrofitApi.class);
    }
}
