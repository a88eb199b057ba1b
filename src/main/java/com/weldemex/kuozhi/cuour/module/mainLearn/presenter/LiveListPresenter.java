/*
 * Loads live-course lists, lesson files and class information for a LiveListContract view. Each
 * method builds a fresh model and gets an RxJava stream. It subscribes on the io scheduler,
 * observes on the Android main thread and wires three numbered helpers: a doOnSubscribe hook that
 * registers the Disposable and calls showMessage, a doOnTerminate action that calls showError with
 * the same tag, and a CommonSubscriber that routes success and failure to the view. Three methods
 * take the RetrofitApi from the model's api field, creating it through ApiUtil when that field is
 * null; the two lesson-file methods call model methods instead.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.mainLearn.contract.LiveListContract;
import com.weldemex.kuozhi.cuour.module.mainLearn.model.LiveLessonFileModel;
import com.weldemex.kuozhi.cuour.module.mainLearn.model.LiveListModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LiveListPresenter extends BasePresenter<LiveListContract.ILiveListView> implements LiveListContract.ILiveListPresenter {


    /**
     * 获取直播列表
     */
    public void loadLives(HashMap<String, String> params) {
        LiveListModel liveListModel = new LiveListModel();
        // 复用模型中的接口实例，没有时再创建
        RetrofitApi retrofitApi = liveListModel.api;
        if (retrofitApi == null) {
            retrofitApi = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        // Writing the instance back lets later uses of this model see the resolved api, though
        // here the model is local to the call.
        liveListModel.api = retrofitApi;
        // loadLives and loadCalendarLives send the same getLiveCourses request with the same
        // params. They differ only in the tag ("" vs "calendar") and in whether the result reaches
        // showLiveList or showSummary.
        retrofitApi.getLiveCourses(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new LiveListPresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new LiveListPresenter$2(this))
                .subscribe(new LiveListPresenter$1(this));

    }


    /**
     * 获取直播列表
     */
    public void loadCalendarLives(HashMap<String, String> params) {
        LiveListModel liveListModel = new LiveListModel();
        RetrofitApi retrofitApi = liveListModel.api;
        if (retrofitApi == null) {
            retrofitApi = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        liveListModel.api = retrofitApi;
        retrofitApi.getLiveCourses(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new LiveListPresenter$6(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new LiveListPresenter$5(this))
                .subscribe(new LiveListPresenter$4(this));

    }

    /**
     * 获取课时资料
     */
    public void loadLessonFiles(int courseId, int liveId, String lessonid) {
        // lessonid is not sent with the request; it only rides along to LiveListPresenter$10,
        // which returns it with the map.
        LiveLessonFileModel liveListModel = new LiveLessonFileModel();
        // As in every method here, doOnSubscribe follows subscribeOn so its view call runs on the
        // calling thread. doOnTerminate follows observeOn, so it runs on the main thread on
        // completion or error, but not on disposal.
        liveListModel.getLessonFiles(courseId, liveId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new LiveListPresenter$12(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new LiveListPresenter$11(this))
                .subscribe(new LiveListPresenter$10(this, lessonid));
    }

    /**
     *    细节
     */
    public void loadLessonFile(int courseId) {
        // Same flow as LiveLessonFilePresenter.loadLessonFile: it uses the empty tag and sends
        // results to showLessonFile or onLoadFailed.
        LiveLessonFileModel liveListModel = new LiveLessonFileModel();
        liveListModel.getLessonFile(courseId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new LiveListPresenter$9(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new LiveListPresenter$8(this))
                .subscribe(new LiveListPresenter$7(this));
    }

    //班级信息
    public void loadClassInfo(int classId) {
        LiveLessonFileModel liveListModel = new LiveLessonFileModel();
        // Here the RetrofitApi comes from a LiveLessonFileModel's api field, with the same null
        // fallback as the live-list methods.
        RetrofitApi retrofitApi = liveListModel.api;
        if (retrofitApi == null) {
            retrofitApi = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        liveListModel.api = retrofitApi;
        // A failure only hides loading, via LiveListPresenter$13, and success is skipped if the
        // view field is null.
        retrofitApi.getClassroomInfo(classId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new LiveListPresenter$15(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new LiveListPresenter$14(this))
                .subscribe(new LiveListPresenter$13(this));
    }


    public LiveListPresenter(IView view) {
        super(view);
    }
}
