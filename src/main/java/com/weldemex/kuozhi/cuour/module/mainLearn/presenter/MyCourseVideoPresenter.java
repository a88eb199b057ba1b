/*
 * Fetches lesson data for the course-video screen and hands each result to the view contract. Each
 * of the three load methods builds the same RxJava chain: the request runs on the io scheduler,
 * the subscription goes to addDisposable when it starts, and results are observed on the Android
 * main thread so view callbacks can touch the UI. On subscribe each chain calls view.showMessage,
 * on termination view.showError, and CommonSubscriber routes the payload to handleSuccess or
 * handleError.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.contract.MyCourseVideoContract;
import com.weldemex.kuozhi.cuour.module.mainLearn.model.LiveLessonFileModel;
import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyCourseVideoPresenter extends BasePresenter<MyCourseVideoContract.IMyCourseView>
        implements MyCourseVideoContract.IMyCoursePresenter {
    public MyCourseVideoPresenter(IView iView) {
        super(iView);
    }

    /**
     * Page and size go to the model unchanged; the tag is never sent but is captured by the
     * success callback and handed back with the data, so a view with several of these calls in
     * flight can tell the replies apart. The data is an untyped Gson LinkedTreeMap, so the view
     * reads its keys itself.
     */
    public void loadLessonFiles(int page, int size, String tag) {
        new LiveLessonFileModel()
                .getLessonFiles(page, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable((Disposable) disposable);
                    view.showMessage("dtl");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.showError("dtl"))
                .subscribe(new CommonSubscriber<LinkedTreeMap>() {
                    @Override
                    public void handleError(ApiException e) {
                        view.showLessonDataError(e.message);
                    }

                    @Override
                    public void handleSuccess(LinkedTreeMap data) {
                        view.showLessonData(data, tag);
                    }
                });
    }

    public void loadLessonFile(int fileId) {
        new LiveLessonFileModel().getLessonFile(fileId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable((Disposable) disposable);
                    view.showMessage("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.showError(""))
                .subscribe(new CommonSubscriber<LessonFileBean>() {
                    @Override
                    public void handleError(ApiException e) {
                        view.showLessonFileError(e.message);
                    }

                    @Override
                    public void handleSuccess(LessonFileBean data) {
                        view.showLessonFile(data);
                    }
                });
    }

    /**
     * Calls the Retrofit service directly instead of a model, so the response keeps its BaseEntity
     * wrapper and handleSuccess unwraps it with getData.
     */
    public void loadClassroomLesson(String classroomId) {
        ApiUtil.getInstance().createApi(RetrofitApi.class)
                .getVideoCourseLessons(classroomId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showMessage("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.showError(""))
                .subscribe(new CommonSubscriber<BaseEntity<ClassroomLessonBean>>() {
                    @Override
                    public void handleError(ApiException e) {

                    }

                    @Override
                    public void handleSuccess(BaseEntity<ClassroomLessonBean> data) {
                        view.showClassroomLesson(data.getData());
                    }
                });
    }
}
