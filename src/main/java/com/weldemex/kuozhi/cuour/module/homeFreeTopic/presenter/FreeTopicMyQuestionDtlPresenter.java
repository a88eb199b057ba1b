/*
 * Presenter that sends question-list requests and question edits to a remote API and reports each
 * outcome to the view. Each public method builds a new FreeTopicMyQuestionDtlModel, takes the API
 * object from it, and gets an Observable for one endpoint. The request runs on the io scheduler,
 * and its result is delivered on the Android main thread to a CommonSubscriber that calls one view
 * method. Every subscription is handed to addDisposable from BasePresenter. The only state
 * involved is the inherited view and that disposable store, so calls may be made in any order.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter;

import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicMyQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract.FreeTopicMyQuestionDtlContract;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.model.FreeTopicMyQuestionDtlModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class FreeTopicMyQuestionDtlPresenter extends BasePresenter<FreeTopicMyQuestionDtlContract.IFreeTopicView> implements FreeTopicMyQuestionDtlContract.IFreeTopicPresenter {

    /**
     * Hands the view to BasePresenter, which supplies the inherited view field that every callback
     * below calls into.
     */
    public FreeTopicMyQuestionDtlPresenter(IView iView) {
        super(iView);
    }

    /**
     * Loads the list from getFreeTopicIncorrectQuestions using the caller's query map, and passes
     * the result to showQuestionDetail along with i.
     */
    @Override
    public final void loadQuestionList(int i, HashMap hashMap) {
        FreeTopicMyQuestionDtlModel mFreeTopicDtlModel = new FreeTopicMyQuestionDtlModel();
        // The model's api field is filled from getApi before the request, so the call on the next
        // line has an API object to use.
        mFreeTopicDtlModel.api = mFreeTopicDtlModel.getApi();
        Observable<BaseEntity<FreeTopicMyQuestionBean>> observable = mFreeTopicDtlModel.api.getFreeTopicIncorrectQuestions(hashMap);
        CommonSubscriber<BaseEntity<FreeTopicMyQuestionBean>> disposable = new CommonSubscriber<BaseEntity<FreeTopicMyQuestionBean>>() {
            @Override
            public final void handleSuccess(BaseEntity<FreeTopicMyQuestionBean> homeFreeTopicQuestionListBeanBaseEntity) {
                // i is not read here and is returned unchanged with the data, so the view can tell
                // which load produced it.
                view.showQuestionDetail(homeFreeTopicQuestionListBeanBaseEntity, i);
            }

            @Override
            public final void handleError(ApiException e) {
                // A failed request reaches the view as showAnswerStatus, with no data and no
                // exception details.
                view.showAnswerStatus();
            }
        };

        // Order of view calls: showMessage("list") when the subscription starts, then the result
        // callback, then showError("list") on the main thread, because doOnTerminate follows
        // observeOn. doOnTerminate fires on both completion and error, so showError("list") is the
        // closing call either way.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable1 -> {
                    // Registering the disposable with the base presenter lets it cancel this
                    // in-flight request.
                    addDisposable(disposable1);
                    view.showMessage("list");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.showError("list"))
                .subscribe(disposable);
    }

    /**
     * Same flow and view callbacks as loadQuestionList, but the data comes from
     * getFreeTopicFavoriteQuestions, so the view can tell the two results apart only through i.
     */
    @Override
    public final void loadMoreQuestions(int i, HashMap hashMap) {
        FreeTopicMyQuestionDtlModel mFreeTopicDtlModel = new FreeTopicMyQuestionDtlModel();
        mFreeTopicDtlModel.api = mFreeTopicDtlModel.getApi();
        Observable<BaseEntity<FreeTopicMyQuestionBean>> observable = mFreeTopicDtlModel.api.getFreeTopicFavoriteQuestions(hashMap);
        CommonSubscriber<BaseEntity<FreeTopicMyQuestionBean>> disposable = new CommonSubscriber<BaseEntity<FreeTopicMyQuestionBean>>() {
            @Override
            public final void handleSuccess(BaseEntity<FreeTopicMyQuestionBean> userQuestionListBeanBaseEntity) {
                view.showQuestionDetail(userQuestionListBeanBaseEntity, i);
            }

            @Override
            public final void handleError(ApiException e) {
                view.showAnswerStatus();
            }
        };

        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable1 -> {
                    addDisposable(disposable1);
                    view.showMessage("list");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.showError("list"))
                .subscribe(disposable);
    }

    /**
     * Sends questionId and the map to addQuestionFavorite, then calls showReplyForm on success.
     * The response body, a LinkedHashMap, is not read.
     */
    @Override
    public final void updateQuestion(int questionId, HashMap hashMap) {
        FreeTopicMyQuestionDtlModel mFreeTopicDtlModel = new FreeTopicMyQuestionDtlModel();
        mFreeTopicDtlModel.api = mFreeTopicDtlModel.getApi();
        Observable<BaseEntity<LinkedHashMap>> observable = mFreeTopicDtlModel.api.addQuestionFavorite(questionId, hashMap);
        CommonSubscriber<BaseEntity<LinkedHashMap>> disposable = new CommonSubscriber<BaseEntity<LinkedHashMap>>() {
            @Override
            public final void handleSuccess(BaseEntity<LinkedHashMap> linkedHashMapBaseEntity) {
                view.showReplyForm();
            }

            @Override
            public final void handleError(ApiException e) {

            }
        };

        // Unlike the two list loaders, this request shows no message when it starts or ends. It is
        // only registered for disposal.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable1 -> addDisposable(disposable1))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(disposable);
    }

    /**
     * Sends questionId and score to deleteQuestionFavorite, then calls hideLoading on success. The
     * response body is not read.
     */
    @Override
    public final void rateQuestion(int questionId, int score) {
        FreeTopicMyQuestionDtlModel mFreeTopicDtlModel = new FreeTopicMyQuestionDtlModel();
        mFreeTopicDtlModel.api = mFreeTopicDtlModel.getApi();
        Observable<BaseEntity<LinkedHashMap>> observable = mFreeTopicDtlModel.api.deleteQuestionFavorite(questionId, score);
        CommonSubscriber<BaseEntity<LinkedHashMap>> disposable = new CommonSubscriber<BaseEntity<LinkedHashMap>>() {
            @Override
            public final void handleSuccess(BaseEntity<LinkedHashMap> linkedHashMapBaseEntity) {
                view.hideLoading();
            }

            @Override
            public final void handleError(ApiException e) {

            }
        };

        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable1 -> addDisposable(disposable1))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(disposable);
    }

    /**
     * Passes the whole ids array in one deleteFavoriteQuestionBatch request, then calls
     * showReplyList on success.
     */
    @Override
    public final void batchCollect(Integer[] ids) {
        FreeTopicMyQuestionDtlModel mFreeTopicDtlModel = new FreeTopicMyQuestionDtlModel();
        mFreeTopicDtlModel.api = mFreeTopicDtlModel.getApi();
        Observable<BaseEntity<LinkedHashMap>> observable = mFreeTopicDtlModel.api.deleteFavoriteQuestionBatch(ids);
        CommonSubscriber<BaseEntity<LinkedHashMap>> disposable = new CommonSubscriber<BaseEntity<LinkedHashMap>>() {
            @Override
            public final void handleSuccess(BaseEntity<LinkedHashMap> linkedHashMapBaseEntity) {
                view.showReplyList();
            }

            @Override
            public final void handleError(ApiException e) {

            }
        };

        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable1 -> addDisposable(disposable1))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(disposable);
    }

    /**
     * Passes the whole ids array in one deleteIncorrectQuestionBatch request, then calls
     * showDetailEmpty on success. The view is not sent a new list afterwards.
     */
    @Override
    public final void batchDelete(Integer[] ids) {
        FreeTopicMyQuestionDtlModel mFreeTopicDtlModel = new FreeTopicMyQuestionDtlModel();
        mFreeTopicDtlModel.api = mFreeTopicDtlModel.getApi();
        Observable<BaseEntity<LinkedHashMap>> observable = mFreeTopicDtlModel.api.deleteIncorrectQuestionBatch(ids);
        CommonSubscriber<BaseEntity<LinkedHashMap>> disposable = new CommonSubscriber<BaseEntity<LinkedHashMap>>() {
            @Override
            public final void handleSuccess(BaseEntity<LinkedHashMap> linkedHashMapBaseEntity) {
                view.showDetailEmpty();
            }

            @Override
            public final void handleError(ApiException e) {

            }
        };

        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable1 -> addDisposable(disposable1))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(disposable);
    }
}
