/*
 * Loads the open-course list and sends course reservations for the live-course list screen. Both
 * methods create a model, get a RetrofitApi from ApiUtil and subscribe on the io scheduler. On
 * subscribe they register the disposable and show loading, then they observe on the main thread
 * and hide loading on termination. The reply goes to a numbered CommonSubscriber that updates the
 * view.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.contract.LiveCourseListContract;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.model.LiveCourseListModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LiveCourseListPresenter extends BasePresenter<LiveCourseListContract.ILiveCourseListView>
        implements LiveCourseListContract.ILiveCourseListPresenter {

    public LiveCourseListPresenter(IView view) {
        super(view);
    }

    /**
     * The map is passed to getOpenCourses as given; the reply reaches showCourseList through
     * LiveCourseListPresenter$1.
     */
    public final void loadCourseList(HashMap map){
        LiveCourseListModel model=new LiveCourseListModel();
        // A new model's api is null, so this always runs.
        if (model.api==null) {
            model.api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.api.getOpenCourses(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new LiveCourseListPresenter$3(this)).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new LiveCourseListPresenter$2(this))
                .subscribe(new LiveCourseListPresenter$1(this));
    }

    /**
     * The reply reaches showCourseResult or showCourseError through LiveCourseListPresenter$4.
     */
    public final void postCourseRequest(HashMap map){
        LiveCourseListModel model=new LiveCourseListModel();
        if (model.api==null) {
            model.api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.api.reserveLiveCourse(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new LiveCourseListPresenter$6(this)).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new LiveCourseListPresenter$5(this))
                .subscribe(new LiveCourseListPresenter$4(this));
    }
}
