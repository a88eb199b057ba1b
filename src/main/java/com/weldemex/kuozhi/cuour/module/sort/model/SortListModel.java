/*
 * Carries a RetrofitApi, which stays null until a caller such as SortListPresenter assigns it.
 */
package com.weldemex.kuozhi.cuour.module.sort.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.activity.base.IModel;

public class SortListModel implements IModel {

    public RetrofitApi api;

}
