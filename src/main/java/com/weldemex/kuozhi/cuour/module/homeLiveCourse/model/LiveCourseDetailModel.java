/*
 * Holds the RetrofitApi handle that LiveCourseDetailPresenter sets and calls; the field starts
 * null.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.activity.base.IModel;

public class LiveCourseDetailModel implements IModel {
    public RetrofitApi api;
}
