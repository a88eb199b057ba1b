/*
 * Presenter for the classroom screen that starts two network requests and routes their results to
 * the view through helper classes. loadMyClasses fetches the user's classrooms; MyClassPresenter$3
 * registers the subscription, and MyClassPresenter$1 caches the result or falls back to the cache
 * on error. loadClassroomClasses fetches course links for one classroom and hands them to
 * MyClassPresenter$4. Both requests run on an IO thread, deliver on the Android main thread and
 * register their subscription through addDisposable.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.mainLearn.contract.MyClassContract;
import com.weldemex.kuozhi.cuour.module.mainLearn.model.MyClassModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import util.MapUtils;

import java.util.HashMap;

public class MyClassPresenter extends BasePresenter<MyClassContract.IMyClassView> implements MyClassContract.IMyClassPresenter {

    public MyClassPresenter(IView view) {
        super(view);
    }

    @Override
    public void loadMyClasses() {
        MyClassModel model = new MyClassModel();
        // create the model's api if it has none yet
        RetrofitApi api = model.api;
        if (api == null) {
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.api = api;
        // doOnSubscribe runs as soon as the chain is subscribed, while doOnTerminate and the
        // subscriber run on the main thread after the response or error.
        api.getMyClassrooms()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new MyClassPresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new MyClassPresenter$2(this))
                .subscribe(new MyClassPresenter$1(this));
    }

    @Override
    public void loadClassroomClasses(String classId) {
        // The classroom id is sent under the "classroomId" parameter, and a new api instance is
        // created on each call.
        HashMap params = MapUtils.hashMapOf("classroomId", classId);
        ApiUtil.getInstance()
                .createApi(RetrofitApi.class)
                .getDietitianCourseLink(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new MyClassPresenter$6(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new MyClassPresenter$5())
                .subscribe(new MyClassPresenter$4(this));
    }
}
