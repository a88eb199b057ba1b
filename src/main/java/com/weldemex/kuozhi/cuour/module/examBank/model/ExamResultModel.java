/*
 * Holds the RetrofitApi field for loading exam results; no method is declared here.
 */
package com.weldemex.kuozhi.cuour.module.examBank.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.activity.base.IModel;

public class ExamResultModel implements IModel {
    public RetrofitApi api;
}
