/*
 * Fetches a course's given lessons through RetrofitApi.getNewCourse and passes the whole
 * BaseEntity to the view's onCourseListLoaded. The request runs on an io thread, and the result
 * comes back on the main thread. The subscription is registered through BasePresenter's
 * addDisposable.
 */
package com.weldemex.kuozhi.cuour.module.course.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.course.bean.GiveCourseListBean;
import com.weldemex.kuozhi.cuour.module.course.contract.CourseDtlContract;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the lessons given with a course and hands them to the view; a failure leaves the view as
 * it is.
 */
public class GiveCourseListPresenter extends BasePresenter<CourseDtlContract.IGiveCourseListView>
        implements CourseDtlContract.IGiveCourseListPresenter {

    public GiveCourseListPresenter(IView view) {
        super(view);
    }

    @Override
    public final void loadGiveCourseList(int courseId) {
        // doOnSubscribe hands the Disposable to addDisposable as soon as subscribe is called,
        // before any result arrives, so the presenter holds it from the start.
        ApiUtil.getInstance().createApi(RetrofitApi.class).getNewCourse(courseId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<GiveCourseListBean>>() {
                    @Override
                    public void handleSuccess(BaseEntity<GiveCourseListBean> response) {
                        // observeOn puts this on the main thread, so the view may update its
                        // widgets directly.
                        view.onCourseListLoaded(response);
                    }

                    @Override
                    public void handleError(ApiException e) {
                    }
                });
    }
}
