/*
 * Final subscriber of the article detail request; it passes the outcome on to the presenter's
 * view.
 */
package com.weldemex.kuozhi.cuour.module.homeNews.presenter;

import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsDetailBean;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

class NewsDetailPresenter$1 extends CommonSubscriber<NewsDetailBean> {

    public final NewsDetailPresenter presenter;

    public NewsDetailPresenter$1(NewsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleError(ApiException e) {
        // Any ApiException ends here, and NewsDetailActivity turns it into the network error
        // state.
        presenter.view.showLoadError();
    }

    @Override
    public final void handleSuccess(NewsDetailBean result) {
        // A successful result goes to showNewsDetail unchanged.
        presenter.view.showNewsDetail(result);
    }
}
