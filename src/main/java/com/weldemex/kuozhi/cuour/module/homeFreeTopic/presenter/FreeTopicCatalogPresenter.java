/*
 * Fetches an exam's catalog on the io scheduler and hands the reply to the view on the main
 * thread. The subscription goes to addDisposable so the BasePresenter can dispose it, and
 * showMessage("") and showError("") bracket the request.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicCatalogBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract.FreeTopicCatalogContract;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads an exam's catalog. showMessage marks the start and showError the end of the request,
 * whatever its outcome.
 */
public class FreeTopicCatalogPresenter extends BasePresenter<FreeTopicCatalogContract.IFreeTopicCatalogView>
        implements FreeTopicCatalogContract.IFreeTopicCatalogPresenter {

    public FreeTopicCatalogPresenter(IView view) {
        super(view);
    }

    @Override
    public final void loadCatalog(int examId) {
        // A new RetrofitApi is created for every load, and nothing is cached in the presenter.
        ApiUtil.getInstance().createApi(RetrofitApi.class).getFreeTopicCatalog(examId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showMessage("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    // Placed after observeOn, so it runs on the main thread after success or error
                    // alike. It does not run when the subscription is disposed first, so a
                    // cancelled load gets no showError.
                    if (view != null) {
                        view.showError("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<FreeTopicCatalogBean>>() {
                    @Override
                    public void handleSuccess(BaseEntity<FreeTopicCatalogBean> response) {
                        view.showCatalog(response);
                    }

                    // A failed load calls nothing on the view beyond the showError above.
                    @Override
                    public void handleError(ApiException e) {
                    }
                });
    }
}
