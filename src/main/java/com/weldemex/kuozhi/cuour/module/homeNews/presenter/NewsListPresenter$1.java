/*
 * Final subscriber of the article list request; it passes the outcome on to the presenter's view.
 */
package com.weldemex.kuozhi.cuour.module.homeNews.presenter;

import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsBean;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class NewsListPresenter$1 extends CommonSubscriber<BaseEntity<NewsBean>> {

    public final NewsListPresenter presenter;

    public NewsListPresenter$1(NewsListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleError(ApiException e) {
        // Any ApiException ends in showLoadError, and nothing here retries the request.
        presenter.view.showLoadError();
    }

    @Override
    public final void handleSuccess(BaseEntity<NewsBean> result) {
        // The BaseEntity wrapper is passed through without unwrapping.
        presenter.view.showNewsList(result);
    }
}
