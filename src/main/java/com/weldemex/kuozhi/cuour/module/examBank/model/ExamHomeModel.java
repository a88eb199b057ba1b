/*
 * Holds the RetrofitApi that ExamHomePresenter assigns before loading statistics.
 */
package com.weldemex.kuozhi.cuour.module.examBank.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.activity.base.IModel;

public class ExamHomeModel implements IModel {
    public RetrofitApi api;
}
