/*
 * Presenter that loads free-topic data for its view: a count for a course id and a set of modes
 * for a parameter map. Each load builds a RetrofitApi request, runs it on the io scheduler and
 * delivers it on the Android main thread. It wires three helpers per request: one registers the
 * subscription and calls showMessage, one calls showError on termination, and a subscriber
 * forwards success data to the view.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract.FreeTopicMainContract;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.model.FreeTopicMainModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FreeTopicMainPresenter extends BasePresenter<FreeTopicMainContract.IFreeTopicMainView> implements FreeTopicMainContract.IFreeTopicMainPresenter {
    public FreeTopicMainPresenter(IView view) {
        super(view);
    }

    @Override
    public void loadTopicCount(int courseId) {
        // A new model is built on every call, so the api check below sees whatever the model's
        // constructor leaves in that field.
        FreeTopicMainModel model = new FreeTopicMainModel();
        // Reuse the model's API instance, creating it on first use
        RetrofitApi api = model.api;
        if (api == null) {
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.api = api;
        // observeOn comes before doOnTerminate and subscribe, so the showError call and the
        // success handler, which both call the view, run on the Android main thread.
        api.getFreeTopicExamStatistic(courseId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new FreeTopicMainPresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new FreeTopicMainPresenter$2(this))
                .subscribe(new FreeTopicMainPresenter$1(this));
    }

    @Override
    public void loadTopicModes(HashMap<String,String> params) {
        // No model is used here: each call asks ApiUtil for a fresh API instance and passes params
        // to the request as given.
        ApiUtil.getInstance().createApi(RetrofitApi.class).getFreeTopicExamModes(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new FreeTopicMainPresenter$6(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new FreeTopicMainPresenter$5(this))
                .subscribe(new FreeTopicMainPresenter$4(this));
    }
}
