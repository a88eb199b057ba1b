/*
 * Supplies the RetrofitApi for classroom presenters, reusing the public field when it is set.
 */
package com.weldemex.kuozhi.cuour.module.classroom.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.activity.base.IModel;
import com.ralronex.common.network.ApiUtil;

public class ClassroomLessonModel implements IModel {



    public RetrofitApi retrofitApi;

    public final RetrofitApi getRetrofitApi() {
        // The created instance is not stored here; callers assign it to retrofitApi themselves.
        return retrofitApi != null ? retrofitApi :
                ApiUtil.getInstance().createApi(RetrofitApi.class);
    }
}
