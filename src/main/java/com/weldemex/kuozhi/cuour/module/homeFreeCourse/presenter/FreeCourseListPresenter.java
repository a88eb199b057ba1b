/*
 * Loads the free-course list through a fresh model, making sure the model has a Retrofit service
 * before firing the request. The request runs on the io scheduler and is observed on the Android
 * main thread. Three helper callbacks handle subscription, termination and the response or error.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.contract.FreeCourseListContract;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.model.FreeCourseListModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FreeCourseListPresenter extends BasePresenter<FreeCourseListContract.IFreeCourseListView> implements FreeCourseListContract.IFreeCourseListPresenter {

    public FreeCourseListPresenter(IView iView) {
        super(iView);
    }

    @Override
    public final void loadFreeCourseList(HashMap map) {
        FreeCourseListModel model = new FreeCourseListModel();
        // Obtain the Retrofit service for the model if it has none yet
        RetrofitApi api = model.api;
        if (api == null) {
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        // Stores the service back on the model, so a newly created one is kept.
        model.api = api;
        // doOnTerminate comes after observeOn, so it and the subscriber both run on the main
        // thread.
        api.getFreeCourses(map).subscribeOn(Schedulers.io()).doOnSubscribe(new FreeCourseListPresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new FreeCourseListPresenter$2(this))
                .subscribe(new FreeCourseListPresenter$1(this));
    }
}
