/*
 * Holds the RetrofitApi that HotClassListPresenter.loadClassList assigns before each request.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.activity.base.IModel;

public class HotClassListModel implements IModel {
    public RetrofitApi api;
}
