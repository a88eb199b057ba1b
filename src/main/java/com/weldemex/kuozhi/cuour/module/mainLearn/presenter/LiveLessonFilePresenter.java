/*
 * Starts two lesson-material requests and routes their results to an ILiveListView. Each method
 * builds a fresh LiveLessonFileModel, runs the request on the io scheduler and delivers on the
 * Android main thread. Classes $6, $5 and $4 serve loadLessonFiles with the "dtl" tag, and $3, $2
 * and $1 serve loadLessonFile with the empty tag. The view sees showMessage at subscribe, a
 * success or failure handler, and showError at termination.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.module.mainLearn.contract.LivelessonFileContract;
import com.weldemex.kuozhi.cuour.module.mainLearn.model.LiveLessonFileModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveLessonFilePresenter extends BasePresenter<LivelessonFileContract.ILiveListView> implements LivelessonFileContract.ILiveListPresenter {


    /**
     * 获取课时资料
     */
    public void loadLessonFiles(int courseId, int liveId, String lessonid) {
        LiveLessonFileModel liveListModel = new LiveLessonFileModel();
        // doOnSubscribe follows subscribeOn, so its view call runs on the calling thread.
        // doOnTerminate follows observeOn, so it runs on the main thread on completion or error,
        // but not on disposal.
        liveListModel.getLessonFiles(courseId, liveId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new LiveLessonFilePresenter$6(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new LiveLessonFilePresenter$5(this))
                .subscribe(new LiveLessonFilePresenter$4(this, lessonid));
    }

    /**
     *    细节
     */
    public void loadLessonFile(int courseId) {
        LiveLessonFileModel liveListModel = new LiveLessonFileModel();
        liveListModel.getLessonFile(courseId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new LiveLessonFilePresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new LiveLessonFilePresenter$2(this))
                .subscribe(new LiveLessonFilePresenter$1(this));
    }

    public LiveLessonFilePresenter(IView view) {
        super(view);
    }
}
