/*
 * Holds the RetrofitApi that ExamInfoPresenter assigns before loading paper info.
 */
package com.weldemex.kuozhi.cuour.module.examBank.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.activity.base.IModel;

public class ExamInfoModel implements IModel {
    public RetrofitApi api;
}
