/*
 * Loads classroom statistics for a page and a parameter map and hands them to the view.
 * Subscription registers a Disposable, and the result and termination callbacks run on the main
 * thread. Each callback that touches the view first checks that it is non-null.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.examBank.contract.ExamHomeContract;
import com.weldemex.kuozhi.cuour.module.examBank.model.ExamHomeModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ExamHomePresenter extends BasePresenter<ExamHomeContract.IExamHomeView> implements ExamHomeContract.IExamHomePresenter {
    public ExamHomePresenter(IView view) {
        super(view);
    }

    public final void loadExamHome(int page, HashMap params) {
        ExamHomeModel model = new ExamHomeModel();
        RetrofitApi api = model.api;
        // The new model's api is null, so a RetrofitApi comes from ApiUtil on every call.
        if (api == null) {
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.api = api;
        // page and params are passed unchanged to getClassroomNewStatistics.
        api.getClassroomNewStatistics(page, params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ExamHomePresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ExamHomePresenter$2(this))
                .subscribe(new ExamHomePresenter$1(this));
    }
}
