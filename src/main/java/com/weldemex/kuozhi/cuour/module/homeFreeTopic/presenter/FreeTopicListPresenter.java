/*
 * Loads the list of free-topic papers for the given query map and pushes the reply to the list
 * view. The request runs on the io scheduler and reports on the main thread. Its subscription is
 * tracked with addDisposable, and the "list" tag on showMessage and showError lets the view tell
 * this request's loading state apart.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicListBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract.FreeTopicListContract;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the papers of an exam mode. The loading state shows while the request runs
 * (showMessage) and ends with it (showError); a failed load shows the error page.
 */
public class FreeTopicListPresenter extends BasePresenter<FreeTopicListContract.IFreeTopicListView>
        implements FreeTopicListContract.IFreeTopicListPresenter {

    public FreeTopicListPresenter(IView view) {
        super(view);
    }

    /**
     * Casts the generic view field to the list view type. A view of another type would throw
     * ClassCastException here.
     */
    public final FreeTopicListContract.IFreeTopicListView listView() {
        return (FreeTopicListContract.IFreeTopicListView) view;
    }

    @Override
    public final void loadList(HashMap<String, String> params) {
        ApiUtil.getInstance().createApi(RetrofitApi.class).getFreeTopicExams(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    listView().showMessage("list");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    if (view != null) {
                        // Runs on the main thread after success and error alike, but not after the
                        // subscription is disposed.
                        listView().showError("list");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<FreeTopicListBean>>() {
                    @Override
                    public void handleSuccess(BaseEntity<FreeTopicListBean> response) {
                        listView().showList(response);
                    }

                    @Override
                    public void handleError(ApiException e) {
                        // A failed request also gets showError("list") from doOnTerminate, besides
                        // this onLoadFailed.
                        listView().onLoadFailed();
                    }
                });
    }
}
