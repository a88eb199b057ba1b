/*
 * Fetches learning history, class info and lesson files over the network and feeds them to the
 * history view. Each load method builds a request, subscribes it on the io scheduler and moves
 * results to the Android main thread. Each also attaches three helpers: a subscribe hook that
 * registers the Disposable and calls showMessage, a terminate action that calls showError, and a
 * subscriber that routes success and ApiException to view methods. Only loadClassInfo keeps its
 * subscription in requestDisposable, so a new class-info request cancels one still running; the
 * other loads do not cancel earlier ones here.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.mainLearn.contract.HistoryLearnContract;
import com.weldemex.kuozhi.cuour.module.mainLearn.model.HistoryLearnModel;
import com.weldemex.kuozhi.cuour.module.mainLearn.model.LiveLessonFileModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LearnHistoryPresenter extends BasePresenter<HistoryLearnContract.ILearnHistoryView> implements HistoryLearnContract.IHisLearnPresenter {
    /**
     * Written by LearnHistoryPresenter$15 at subscribe time and read only by loadClassInfo; it is
     * null until the first class-info request.
     */
    public Disposable requestDisposable;
    public LearnHistoryPresenter(IView view) {
        super(view);
    }

    @Override
    public final void loadHistoryLearnPage(HashMap map) {
        HistoryLearnModel model = new HistoryLearnModel();
        (model.api = model.getApi()).getHistoryStudy(map).subscribeOn(Schedulers.io())
                .doOnSubscribe(new LearnHistoryPresenter$3(this)).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new LearnHistoryPresenter$2(this))
                .subscribe(new LearnHistoryPresenter$1(this));
    }
    @Override
    public final void loadHistoryLearn(HashMap map) {
        HistoryLearnModel model = new HistoryLearnModel();
        (model.api = model.getApi()).getLiveOrVideoRecordPage(map).subscribeOn(Schedulers.io())
                .doOnSubscribe(new LearnHistoryPresenter$6(this)).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new LearnHistoryPresenter$5(this))
                .subscribe(new LearnHistoryPresenter$4(this));
    }

    @Override
    public final void loadClassInfo(int courseId) {
        // Cancel a class info request that is still running
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            // Disposing the old request means its doOnTerminate action never runs, so only the
            // newest request's showError("") reaches the view.
            requestDisposable.dispose();
        }
        // Unlike the other loads, this one gets its api straight from ApiUtil rather than through
        // a model.
        RetrofitApi api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        api.getClassroomInfo(courseId).subscribeOn(Schedulers.io())
                .doOnSubscribe(new LearnHistoryPresenter$15(this)).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new LearnHistoryPresenter$14(this))
                .subscribe(new LearnHistoryPresenter$13(this));
    }

    @Override
    public final void loadLessonFile(int courseId) {
        new LiveLessonFileModel().getLessonFile(courseId).subscribeOn(Schedulers.io())
                .doOnSubscribe(new LearnHistoryPresenter$9(this)).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new LearnHistoryPresenter$8(this))
                .subscribe(new LearnHistoryPresenter$7(this));
    }

    @Override
    public final void loadLiveLessonFiles(int lessonId, int courseId, final String text) {
        // The text is not sent with the request; it travels to LearnHistoryPresenter$10 and comes
        // back to the view with the data.
        new LiveLessonFileModel().getLessonFiles(lessonId, courseId).subscribeOn(Schedulers.io())
                .doOnSubscribe(new LearnHistoryPresenter$12(this)).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new LearnHistoryPresenter$11(this))
                .subscribe(new LearnHistoryPresenter$10(this, text));
    }
}
