/*
 * Requests one article by id and sends the outcome to the detail view. NewsDetailPresenter$3 runs
 * on subscription, NewsDetailPresenter$2 runs on termination, and NewsDetailPresenter$1 receives
 * the result or the error.
 */
package com.weldemex.kuozhi.cuour.module.homeNews.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.homeNews.contract.NewsDetailContract;
import com.weldemex.kuozhi.cuour.module.homeNews.model.NewsDetailModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NewsDetailPresenter extends BasePresenter<NewsDetailContract.INewsDetailView> implements NewsDetailContract.INewsDetailPresenter {

    public NewsDetailPresenter(IView view) {
        super(view);
    }

    public final void loadNewsDetail(int id) {
        // A new model is built on each call, so its api starts null and is fetched from ApiUtil on
        // every load.
        NewsDetailModel model = new NewsDetailModel();
        if (model.api == null) {
            model.api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        // The request runs on an io thread. doOnSubscribe comes after subscribeOn, so it runs on
        // the calling thread. Everything after observeOn runs on the main thread.
        model.api.getArticleDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new NewsDetailPresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new NewsDetailPresenter$2(this))
                .subscribe(new NewsDetailPresenter$1(this));
    }
}
