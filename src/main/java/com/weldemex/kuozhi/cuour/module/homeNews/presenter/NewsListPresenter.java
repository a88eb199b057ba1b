/*
 * Requests the article list with the caller's parameter map and sends the outcome to the list
 * view. NewsListPresenter$3 runs on subscription, NewsListPresenter$2 runs on termination, and
 * NewsListPresenter$1 receives the result or the error.
 */
package com.weldemex.kuozhi.cuour.module.homeNews.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.homeNews.contract.NewsListContract;
import com.weldemex.kuozhi.cuour.module.homeNews.model.NewsListModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class NewsListPresenter extends BasePresenter<NewsListContract.INewsListView> implements NewsListContract.INewsListPresenter {

    public NewsListPresenter(IView view) {
        super(view);
    }

    /**
     * The params map goes to getArticles as is; this method neither reads nor changes it.
     */
    public final void loadNewsList(Map<String, String> params) {
        NewsListModel model = new NewsListModel();
        // The model is fresh on each call, so the api is fetched from ApiUtil on every load.
        if (model.api == null) {
            model.api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        // The request runs on an io thread. doOnSubscribe, placed after subscribeOn, runs on the
        // calling thread. The terminate action and the subscriber run on the main thread.
        model.api.getArticles(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new NewsListPresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new NewsListPresenter$2(this))
                .subscribe(new NewsListPresenter$1(this));
    }
}
