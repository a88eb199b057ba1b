/*
 * Posts a question error report from a parameter map on the io scheduler and reports back on the
 * main thread. The subscription is handed to addDisposable. The view's showMessage("") opens the
 * request, showError("") closes it, and onSubmitSuccess or error tells the outcome.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter;

import com.google.gson.JsonObject;
import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract.FreeTopicErrorSubmitContract;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends a question error report as a form. Any reply body counts as success; showError ends the
 * request either way.
 */
public class FreeTopicErrorSubmitPresenter extends BasePresenter<FreeTopicErrorSubmitContract.IFreeTopicErrorSubmitView>
        implements FreeTopicErrorSubmitContract.IFreeTopicErrorSubmitPresenter {

    public FreeTopicErrorSubmitPresenter(IView view) {
        super(view);
    }

    @Override
    public final void submitErrorReport(HashMap params) {
        // The raw HashMap is cast unchecked to Map<String, Object> without copying, and its
        // entries become the request fields as given.
        ApiUtil.getInstance().createApi(RetrofitApi.class).addQuestionErrorReport((Map<String, Object>) params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showMessage("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    if (view != null) {
                        // Runs on the main thread after success and after error alike. The null
                        // check skips a view that is gone.
                        view.showError("");
                    }
                })
                .subscribe(new CommonSubscriber<JsonObject>() {
                    @Override
                    public void handleSuccess(JsonObject result) {
                        // The JsonObject body is not inspected, so any parsed reply counts as a
                        // success.
                        view.onSubmitSuccess();
                    }

                    @Override
                    public void handleError(ApiException e) {
                        view.error();
                    }
                });
    }
}
