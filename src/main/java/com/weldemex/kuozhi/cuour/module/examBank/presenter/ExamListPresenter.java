/*
 * Loads the tests for a course id and delivers them to the view through ExamListPresenter$1. The
 * subscription's Disposable is registered up front, and result and termination handling run on the
 * main thread.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.examBank.contract.ExamListContract;
import com.weldemex.kuozhi.cuour.module.examBank.model.ExamListModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExamListPresenter extends BasePresenter<ExamListContract.IExamListView> implements ExamListContract.IExamListPresenter {
    public ExamListPresenter(IView view) {
        super(view);
    }

    public final void loadExamList(int courseId) {
        ExamListModel model = new ExamListModel();
        RetrofitApi api = model.api;
        // A new model's api is null, so ApiUtil supplies the RetrofitApi on every call.
        if (api == null) {
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.api = api;
        // observeOn sits before doOnTerminate and subscribe, so those view calls run on the main
        // thread rather than the io thread.
        api.getCourseTests(courseId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ExamListPresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ExamListPresenter$2(this))
                .subscribe(new ExamListPresenter$1(this));
    }
}
