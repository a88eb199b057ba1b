package com.weldemex.kuozhi.homework.presenter;

import com.google.gson.JsonObject;
import com.weldemex.kuozhi.homework.api.HomeworkApi;
import com.weldemex.kuozhi.homework.bean.HomeworkBean;
import com.weldemex.kuozhi.homework.contract.HomeworkQuestionContract;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads a homework (or an exercise) to answer or to review, and submits the answers. Each request
 * shows the loading state while it runs (showMessage) and ends it (showError). A failed homework
 * load calls onSubmitStart, a failed exercise load onSubmitFailed and a failed submit
 * onEmptyHomework: the screen's handlers for those cases.
 */
public class HomeworkQuestionPresenter extends BasePresenter<HomeworkQuestionContract.IHomeworkView>
        implements HomeworkQuestionContract.IHomeworkPresenter {

    public HomeworkQuestionPresenter(IView view) {
        super(view);
    }

    public final HomeworkQuestionContract.IHomeworkView homeworkView() {
        return (HomeworkQuestionContract.IHomeworkView) view;
    }

    public final HomeworkApi api() {
        return ApiUtil.getInstance().createApi(HomeworkApi.class);
    }

    /** Runs the request on io and hands its result or failure to the view on the main thread. */
    public final <T> void request(Observable<T> observable, Consumer<T> onResult, Runnable onFailure) {
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    homeworkView().showMessage("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    if (view != null) {
                        homeworkView().showError("");
                    }
                })
                .subscribe(result -> {
                    if (view != null) {
                        onResult.accept(result);
                    }
                }, error -> {
                    if (view != null) {
                        onFailure.run();
                    }
                });
    }

    /** The homework to answer. */
    public final void loadHomeworkQuestion(int mediaId) {
        request(api().getHomework(mediaId), (HomeworkBean bean) -> homeworkView().onHomeworkLoaded(bean),
                () -> homeworkView().onSubmitStart());
    }

    /** A done homework, by its result id, to review. */
    public final void loadHomeworkResult(int resultId) {
        request(api().getHomeworkResultById(resultId), (HomeworkBean bean) -> homeworkView().onHomeworkLoaded(bean),
                () -> homeworkView().onSubmitStart());
    }

    /** The exercise to answer. */
    public final void loadHomework(int mediaId) {
        request(api().getExercise(mediaId), (HomeworkBean bean) -> homeworkView().onExerciseLoaded(bean),
                () -> homeworkView().onSubmitFailed());
    }

    /** A done exercise, with its results, to review. */
    public final void loadHomeworkInfo(int mediaId) {
        request(api().getExercise(mediaId), (HomeworkBean bean) -> homeworkView().onExerciseLoaded(bean),
                () -> homeworkView().onSubmitFailed());
    }

    /** Submits an exercise's answers. */
    public final void submitHomework(int mediaId, Map<String, String> answers) {
        request(api().submitExerciseResults(mediaId, answers), (JsonObject result) -> homeworkView().onResultSubmitted(result),
                () -> homeworkView().onEmptyHomework());
    }

    /** Submits a homework's answers with the result id, start time and, for a draft, its status. */
    public final void submitHomeworkWithExtras(int mediaId, Map<String, String> answers, Map<String, String> fields) {
        request(api().submitHomeworkResults(mediaId, fields, answers), (JsonObject result) -> homeworkView().onResultSubmitted(result),
                () -> homeworkView().onEmptyHomework());
    }
}
