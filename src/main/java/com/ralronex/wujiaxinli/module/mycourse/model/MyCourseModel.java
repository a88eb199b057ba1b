/*
 * Carries the RetrofitApi instance that the course view model creates and calls.
 */
package com.ralronex.wujiaxinli.module.mycourse.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;

public class MyCourseModel implements IModel{
    public RetrofitApi api;
}
