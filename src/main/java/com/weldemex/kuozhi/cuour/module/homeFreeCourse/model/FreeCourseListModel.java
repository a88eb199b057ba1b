/*
 * Holds a RetrofitApi field that nothing here sets; the constructor does no work.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.activity.base.IModel;

public class FreeCourseListModel implements IModel {

    public RetrofitApi api;

    public FreeCourseListModel() {

    }

}
