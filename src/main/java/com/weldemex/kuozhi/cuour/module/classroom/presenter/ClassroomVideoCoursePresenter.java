/*
 * Drives three loads for the video course view: a course's lesson list, the file data for one
 * lesson, and a single lesson file. All three follow the same chain. The request runs on the io
 * scheduler, the disposable goes to addDisposable on subscribe, and results and the terminate
 * callback arrive on the main thread. The view is notified at the start through showMessage and at
 * the end through showError with a tag. The lesson-files load uses the tag "dtl", and the other
 * two use an empty string.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;

import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.classroom.contract.ClassroomLessonContract;
import com.weldemex.kuozhi.cuour.module.classroom.model.ClassroomLessonModel;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.model.LiveLessonFileModel;
import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ClassroomVideoCoursePresenter extends BasePresenter<ClassroomLessonContract.IVideoCourseView> implements ClassroomLessonContract.IVideCoursePresenter {
    public ClassroomVideoCoursePresenter(IView view) {
        super(view);
    }

    /**
     * Requests the lesson list for course id t. A new ClassroomLessonModel is created per call,
     * and its retrofitApi field is set from getRetrofitApi before the call.
     */
    @Override
    public final void loadCourseLessons(int t , HashMap map) {
        // The map is forwarded unchanged with id t to getClassroomNewLessons.
        ClassroomLessonModel model = new ClassroomLessonModel();
        (model.retrofitApi = model.getRetrofitApi()).getClassroomNewLessons(t , map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        addDisposable(disposable);
                        // The empty tag marks the start of the lesson-list load.
                        view.showMessage("");
                    }
                })
                //主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                //结束回调
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        // This runs after either outcome, so the view always receives the closing
                        // call with the same empty tag.
                        view.showError("");
                    }
                })
                //订阅
                .subscribe(new CommonSubscriber<BaseEntity<ClassroomLessonBean>>() {
                    @Override
                    public void handleError(ApiException ex) {
                        // On failure the view is switched to its loading state rather than shown
                        // an error message, and nothing happens when no view is set.
                        if (view == null){
                            return;
                        }
                        view.showLoading();
                    }

                    @Override
                    public void handleSuccess(BaseEntity<ClassroomLessonBean> result) {
                        if (view == null){
                            return;
                        }
                        // The whole BaseEntity wrapper is passed on, not just the inner
                        // ClassroomLessonBean.
                        view.showLessonResult(result);
                    }
                });
    }

    /**
     * Fetches the files of a lesson identified by platId and classLessonId. The string t is not
     * sent with the request; it is handed back to the view together with the result.
     */
    @Override
    public final void loadLessonFiles(int platId,int classLessonId ,String t) {
        new LiveLessonFileModel().getLessonFiles( platId , classLessonId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        addDisposable(disposable);
                        // Here "dtl" is the tag for the start of this load; the matching showError
                        // call below uses the same tag.
                        view.showMessage("dtl");
                    }
                })
                //主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                //结束回调
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        view.showError("dtl");
                    }
                })
                //订阅
                .subscribe(new CommonSubscriber<LinkedTreeMap>() {
                    @Override
                    public void handleError(ApiException ex) {
                        // The error message text goes to showVideoTitle.
                        view.showVideoTitle(ex.message);
                    }

                    @Override
                    public void handleSuccess(LinkedTreeMap map) {
                        // The untyped Gson LinkedTreeMap is passed through as is, together with
                        // the caller's t.
                        view.showLessonData(map,t);
                    }
                });
    }

    /**
     * Fetches a single lesson file by id f, using the same start and end notifications with empty
     * tags as the lesson-list load.
     */
    @Override
    public final void loadLessonFile(int f) {
        new LiveLessonFileModel().getLessonFile(f)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        addDisposable(disposable);
                        view.showMessage("");
                    }
                })
                //主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                //结束回调
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        view.showError("");
                    }
                })
                //订阅
                .subscribe(new CommonSubscriber<LessonFileBean>() {
                    @Override
                    public void handleError(ApiException ex) {
                        // On failure the error message is handed to showVideoUrl, in the place a
                        // URL would go.
                        view.showVideoUrl(ex.message);
                    }

                    @Override
                    public void handleSuccess(LessonFileBean result) {
                        // The LessonFileBean is forwarded without any check on the view.
                        view.showLessonFile(result);
                    }
                });
    }
}
