/*
 * Holds the RetrofitApi that ExamErrorPostPresenter assigns before posting a report.
 */
package com.weldemex.kuozhi.cuour.module.examBank.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.activity.base.IModel;

public class ExamErrorPostModel implements IModel {
    public RetrofitApi api;
}
