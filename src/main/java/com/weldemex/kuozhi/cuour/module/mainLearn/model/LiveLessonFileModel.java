/*
 * Wraps two material requests on RetrofitApi and returns their untyped Observables for the caller
 * to subscribe to.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.activity.base.IModel;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.Observable;

public class LiveLessonFileModel implements IModel {
    public RetrofitApi api;

    public final Observable getLessonFile(int lessonId) {
        // Creates the API on first use and keeps it in the field, so both request methods share
        // one instance after that.
        if (api == null) {
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        return api.getLessonMaterial(lessonId);
    }

    public final Observable getLessonFiles(int lessonId, int courseId) {
        if (api == null) {
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        return api.getCourseMaterial(lessonId, courseId);
    }
}
