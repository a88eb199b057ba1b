/*
 * Holds the RetrofitApi handle that NewsDetailPresenter fills in before it requests an article.
 */
package com.weldemex.kuozhi.cuour.module.homeNews.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.activity.base.IModel;

public class NewsDetailModel implements IModel {

    public RetrofitApi api;
}
