/*
 * Loads one test paper's exam result. loadTestPaper makes a FreeTopicResultModel, makes sure it
 * has a RetrofitApi, and calls getFreeTopicExamResult with the paper id and the query map. The
 * chain runs the request on the io scheduler and runs FreeTopicResultPresenter$2 and $1 on the
 * main thread, while $3 registers the Disposable.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract.FreeTopicResultContract;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.model.FreeTopicResultModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FreeTopicResultPresenter extends BasePresenter<FreeTopicResultContract.IFreeTopicResultView> implements FreeTopicResultContract.IFreeTopicResultPresenter {

    public FreeTopicResultPresenter(IView view) {
        super(view);
    }

    @Override
    public final void loadTestPaper(int testPaperId, HashMap params) {
        FreeTopicResultModel model = new FreeTopicResultModel();
        // create the API service lazily and cache it on the model
        RetrofitApi api = model.api;
        // The model is new on every call, so this check sees whatever FreeTopicResultModel's
        // constructor leaves in api; when that is null, a service is built through ApiUtil.
        if (api == null) {
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.api = api;
        api.getFreeTopicExamResult(testPaperId, params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new FreeTopicResultPresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new FreeTopicResultPresenter$2(this))
                .subscribe(new FreeTopicResultPresenter$1(this));
    }
}
