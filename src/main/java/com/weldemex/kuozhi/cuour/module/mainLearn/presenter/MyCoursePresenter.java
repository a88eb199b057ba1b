/*
 * Presenter for the course screen. loadMyCourses fetches the user's courses on an IO thread and
 * delivers them on the Android main thread. MyCoursePresenter$3 registers the subscription and
 * calls showMessage, MyCoursePresenter$2 calls showError on termination, and MyCoursePresenter$1
 * passes the result, or a refresh call, to the view.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.mainLearn.contract.MyCourseContract;
import com.weldemex.kuozhi.cuour.module.mainLearn.model.MyCourseModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyCoursePresenter extends BasePresenter<MyCourseContract.IMyCourseView> implements MyCourseContract.IMyCoursePresenter {


    public MyCoursePresenter(IView view) {
        super(view);
    }

    @Override
    public void loadMyCourses() {
        MyCourseModel model = new MyCourseModel();
        // create the model's api if it has none yet
        RetrofitApi api = model.api;
        if (api == null) {
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.api = api;
        // Unlike loadMyClasses, this request writes and reads no cache, so a failed request shows
        // no earlier data.
        api.getMyCourses()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new MyCoursePresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new MyCoursePresenter$2(this))
                .subscribe(new MyCoursePresenter$1(this));
    }
}
