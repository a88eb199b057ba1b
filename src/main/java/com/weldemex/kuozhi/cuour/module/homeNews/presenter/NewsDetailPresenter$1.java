package com.weldemex.kuozhi.cuour.module.homeNews.presenter;

import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsDetailBean;
import com.weldemex.kuozhi.cuour.module.homeNews.contract.NewsDetailContract;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

/**
 * Routes the result of loadNewsDetail to the view. A failure calls showLoadError, and a success
 * passes the bean on unchanged.
 */
class NewsDetailPresenter$1 extends CommonSubscriber<NewsDetailBean> {

    public final NewsDetailPresenter presenter;

    public NewsDetailPresenter$1(NewsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleError(ApiException e) {
        ((NewsDetailContract.INewsDetailView) presenter.view).showLoadError();
    }

    @Override
    public final void handleSuccess(NewsDetailBean result) {
        ((NewsDetailContract.INewsDetailView) presenter.view).showNewsDetail(result);
    }
}
