/*
 * Sends the lesson and reservation requests for the live-course detail screen. Each method creates
 * a model, gets a RetrofitApi from ApiUtil and subscribes on the io scheduler. On subscribe it
 * registers the disposable and shows loading, then it observes on the main thread and hides
 * loading on termination. The reply goes to a numbered CommonSubscriber that updates the view.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.contract.LiveCourseDetailContract;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.model.LiveCourseDetailModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LiveCourseDetailPresenter extends BasePresenter<LiveCourseDetailContract.ILiveCourseDtlView>
        implements LiveCourseDetailContract.ILiveCourseDtlPresenter{


    public LiveCourseDetailPresenter(IView view) {
        super(view);
    }

    /**
     * Ids go out as decimal strings, so courseId 12 and lessonId 3 are sent as "12" and "3"; sign
     * passes through unchanged.
     */
    public final void loadLessonDetail(int courseId,int lessonId, String sign){
        LiveCourseDetailModel model=new LiveCourseDetailModel();
        // A new model's api is null, so this always runs.
        if (model.api==null) {
            model.api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.api.getOpenCourseInteraction(String.valueOf(courseId),String.valueOf(lessonId),sign)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new LiveCourseDetailPresenter$9(this)).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new LiveCourseDetailPresenter$8(this))
                .subscribe(new LiveCourseDetailPresenter$7(this));

    }

    /**
     * The map is sent to reserveLiveCourse as given; its reply reaches showDetailData through
     * LiveCourseDetailPresenter$4.
     */
    public final void postCourseRequest(HashMap map){
        LiveCourseDetailModel model=new LiveCourseDetailModel();
        if (model.api==null) {
            model.api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.api.reserveLiveCourse(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new LiveCourseDetailPresenter$6(this)).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new LiveCourseDetailPresenter$5(this))
                .subscribe(new LiveCourseDetailPresenter$4(this));
    }
}
