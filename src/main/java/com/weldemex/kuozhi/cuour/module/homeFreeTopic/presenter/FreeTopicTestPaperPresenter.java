/*
 * Runs the requests of the paper-answering screen. loadPaper and loadPaperDetail share load, which
 * ends each request with showError("get") and picks the view callback by whether a saved result
 * was asked for. submitPaper and loadAnswerRecord share favourite, which adds or removes a
 * question favourite and reports failures by toast. saveAnswers stands alone with its own "save"
 * tag. Every request runs on the io scheduler, reports on the main thread and registers its
 * subscription with addDisposable.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicTestPaperBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract.FreeTopicTestPaperContract;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Requests of the free-topic paper screen. Loading ends with showError("get") and saving with
 * showError("save"), which the screen uses to close its loading dialog.
 */
public class FreeTopicTestPaperPresenter extends BasePresenter<FreeTopicTestPaperContract.IFreeTopicTestPaperView> implements FreeTopicTestPaperContract.IFreeTopicTestPaperPresenter {

    public FreeTopicTestPaperPresenter(IView view) {
        super(view);
    }

    /**
     * A new RetrofitApi is made per request, and none is kept.
     */
    private static RetrofitApi api() {
        return ApiUtil.getInstance().createApi(RetrofitApi.class);
    }

    /** The screen puts only text values in its parameter maps. */
    @SuppressWarnings("unchecked")
    private static Map<String, String> fields(HashMap<String, Object> params) {
        // The double cast through raw Map reuses the same map without copying or checking its
        // values. A non-String value only fails where it is later read as a String.
        return (Map<String, String>) (Map) params;
    }

    /** Starts a new result of the paper (examId, isOpenBook); the reply holds its questions. */
    @Override
    public final void loadPaper(HashMap<String, Object> params) {
        // With saved=false, success shows the returned questions and failure shows the empty page.
        load(api().submitFreeTopicMyExamResult(fields(params)), false);
    }

    /** A result already started, with the answers given so far. */
    @Override
    public final void loadPaperDetail(int examResultId, HashMap<String, Object> params) {
        // With saved=true, success shows the stored result and failure shows the timeout state.
        load(api().getFreeTopicExamResult(examResultId, fields(params)), true);
    }

    /**
     * Each call of load subscribes to its own request, so two quick calls send two requests and
     * both end with showError("get").
     */
    private void load(Observable<BaseEntity<FreeTopicTestPaperBean>> request, boolean saved) {
        request.subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    if (view != null) {
                        // Both load paths end here on the main thread after success or error. A
                        // disposed request skips it.
                        view.showError("get");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<FreeTopicTestPaperBean>>() {
                    @Override
                    public void handleSuccess(BaseEntity<FreeTopicTestPaperBean> entity) {
                        if (view == null) {
                            return;
                        }
                        // The saved flag captured from load chooses the callback; for example,
                        // loadPaperDetail(42, params) lands in showPaperResult.
                        if (saved) {
                            view.showPaperResult(entity);
                        } else {
                            view.showPaperQuestions(entity);
                        }
                    }

                    @Override
                    public void handleError(ApiException ex) {
                        // Without a view, the error is dropped.
                        if (view == null) {
                            return;
                        }
                        if (saved) {
                            view.showPaperTimeout();
                        } else {
                            view.showPaperEmpty();
                        }
                    }
                });
    }

    /** Saves the answers (examResultId, finish, usedTime, answers); finish "true" hands the paper in. */
    @Override
    public final void saveAnswers(HashMap<String, Object> params) {
        // Success calls showPaperError and failure calls showSubmitError, and the reply body is
        // not read. showError("save") is sent on either outcome.
        api().submitFreeTopicExamResult(fields(params))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    if (view != null) {
                        view.showError("save");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<LinkedHashMap>>() {
                    @Override
                    public void handleSuccess(BaseEntity<LinkedHashMap> entity) {
                        if (view != null) {
                            view.showPaperError();
                        }
                    }

                    @Override
                    public void handleError(ApiException ex) {
                        if (view != null) {
                            view.showSubmitError();
                        }
                    }
                });
    }

    /** Adds the question to the favourites of the paper (examId). */
    @Override
    public final void submitPaper(int questionId, HashMap<String, Object> params) {
        // With added=true, a successful add calls showPaperSubmitted.
        favourite(api().addQuestionFavorite(questionId, fields(params)), true);
    }

    /** Removes the question from the favourites of the paper. */
    @Override
    public final void loadAnswerRecord(int questionId, int examId) {
        // With added=false, a successful removal calls showPaperLoading. Here examId goes as a
        // plain int, not in a map.
        favourite(api().deleteQuestionFavorite(questionId, examId), false);
    }

    /**
     * There is no doOnTerminate here, so favourite requests send no showError tag to the view.
     */
    private void favourite(Observable<BaseEntity<LinkedHashMap>> request, boolean added) {
        request.subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<LinkedHashMap>>() {
                    @Override
                    public void handleSuccess(BaseEntity<LinkedHashMap> entity) {
                        if (view == null) {
                            return;
                        }
                        if (added) {
                            view.showPaperSubmitted();
                        } else {
                            view.showPaperLoading();
                        }
                    }

                    @Override
                    public void handleError(ApiException ex) {
                        // Failures go straight to a toast with the server message. The view is not
                        // touched, so no null check is needed.
                        ToastUtil.showToast(0, ex.msg);
                    }
                });
    }
}
