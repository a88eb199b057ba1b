/*
 * Pairs the view and presenter interfaces for the news detail screen.
 */
package com.weldemex.kuozhi.cuour.module.homeNews.contract;

import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsDetailBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;

public class NewsDetailContract {

    public interface INewsDetailView extends IView {

        /**
         * Called when the article request fails.
         */
        void showLoadError();

        void showNewsDetail(NewsDetailBean newsBean);
    }

    /**
     * Adds no methods beyond IPresenter.
     */
    public interface INewsDetailPresenter extends IPresenter {

    }
}
