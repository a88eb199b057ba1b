/*
 * Pairs the view and presenter interfaces for the news list screen.
 */
package com.weldemex.kuozhi.cuour.module.homeNews.contract;

import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

public class NewsListContract {

    public interface INewsListView extends IView {

        void showLoadError();

        /**
         * Receives the whole BaseEntity wrapper from the request, not a list taken out of it.
         */
        void showNewsList(BaseEntity<NewsBean> articles);
    }

    /**
     * Adds no methods beyond IPresenter.
     */
    public interface INewsListPresenter extends IPresenter {

    }
}
