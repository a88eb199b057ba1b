/*
 * Runs four network requests for the user's question lists: searching favorites, loading incorrect
 * questions, and batch-deleting from either list. Each method builds a new
 * FreeTopicMyQuestionModel, stores getApi() into its api field, and wires one RxJava chain from
 * three numbered helpers. In each chain a Consumer registers the Disposable, an Action runs on
 * termination, and a CommonSubscriber delivers the result to the shared view.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter;

import com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract.FreeTopicMyQuestionContract;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.model.FreeTopicMyQuestionModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FreeTopicMyQuestionPresenter extends BasePresenter<FreeTopicMyQuestionContract.IFreeTopicView> implements FreeTopicMyQuestionContract.IFreeTopicPresenter {
    /**
     * The view goes straight to BasePresenter; the numbered helpers read it back through the
     * presenter's view field.
     */
    public FreeTopicMyQuestionPresenter(IView view) {
        super(view);
    }

    @Override
    public final void searchMyQuestions(HashMap params) {
        // Order matters here: subscribeOn moves the request to the io scheduler. The doOnSubscribe
        // placed before observeOn still runs on the thread that calls subscribe. observeOn then
        // puts doOnTerminate and the subscriber on the Android main thread.
        FreeTopicMyQuestionModel model = new FreeTopicMyQuestionModel();
        (model.api = model.getApi()).getFreeTopicFavoriteQuestions(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new FreeTopicMyQuestionPresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new FreeTopicMyQuestionPresenter$2(this))
                .subscribe(new FreeTopicMyQuestionPresenter$1(this));
    }

    @Override
    public final void loadMyQuestions(HashMap params) {
        FreeTopicMyQuestionModel model = new FreeTopicMyQuestionModel();
        (model.api = model.getApi()).getFreeTopicIncorrectQuestions(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new FreeTopicMyQuestionPresenter$9(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new FreeTopicMyQuestionPresenter$8(this))
                .subscribe(new FreeTopicMyQuestionPresenter$7(this));
    }

    @Override
    public final void deleteQuestions(Integer[] ids) {
        FreeTopicMyQuestionModel model = new FreeTopicMyQuestionModel();
        (model.api = model.getApi()).deleteIncorrectQuestionBatch(ids)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new FreeTopicMyQuestionPresenter$6(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new FreeTopicMyQuestionPresenter$5(this))
                .subscribe(new FreeTopicMyQuestionPresenter$4(this));
    }

    @Override
    public final void removeQuestions(Integer[] ids) {
        FreeTopicMyQuestionModel model = new FreeTopicMyQuestionModel();
        (model.api = model.getApi()).deleteFavoriteQuestionBatch(ids)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new FreeTopicMyQuestionPresenter$12(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new FreeTopicMyQuestionPresenter$11(this))
                .subscribe(new FreeTopicMyQuestionPresenter$10(this));
    }
}
