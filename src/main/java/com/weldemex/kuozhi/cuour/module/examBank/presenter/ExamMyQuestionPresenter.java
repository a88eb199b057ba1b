/*
 * Loads and edits the user's incorrect and favourite exam questions by building one RxJava chain
 * per call against the API service from ExamMyQuestionModel. Each chain runs the request on the io
 * scheduler, passes through a subscribe hook that registers the Disposable and calls the view,
 * switches to the Android main thread, runs a terminate action, and ends in a CommonSubscriber
 * that forwards the result. The helper classes come in triples per method: $1–$3
 * loadQuestionTypes, $4–$6 loadQuestionList, $7–$9 markQuestion, $10–$12 loadQuestionTypesByBank,
 * $13–$15 loadQuestionListByFilter and $16–$18 deleteQuestion. Each helper reaches the view
 * through the presenter's shared view field.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;

import com.weldemex.kuozhi.cuour.module.examBank.contract.ExamMyQuestionContract;
import com.weldemex.kuozhi.cuour.module.examBank.model.ExamMyQuestionModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ExamMyQuestionPresenter extends BasePresenter<ExamMyQuestionContract.IExamMyQuestionView> implements ExamMyQuestionContract.IExamMyQuestionPresenter {


    public ExamMyQuestionPresenter(IView view) {
        super(view);
    }

    /**
     * The order of the operators matters: doOnTerminate ($2) comes after observeOn, so it runs on
     * the main thread before $1 handles the result. doOnSubscribe ($3) receives the subscription
     * as soon as the chain is subscribed.
     */
    @Override
    public final void loadQuestionTypes(int id) {
        // Each call uses a fresh model; its api field is set from getApi() inside the expression
        // below before the request method is invoked on it.
        ExamMyQuestionModel examMyQuestionModel = new ExamMyQuestionModel();
        (examMyQuestionModel.api = examMyQuestionModel.getApi()).getIncorrectQuestionTypes(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ExamMyQuestionPresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ExamMyQuestionPresenter$2(this))
                .subscribe(new ExamMyQuestionPresenter$1(this));

    }

    /**
     * Only id and map are sent to the API; page and isRefresh are stored in $4 and returned with
     * the result. For example, page 2 with isRefresh false reaches the view as showQuestion(bean,
     * 2, false).
     */
    @Override
    public final void loadQuestionList(int id, HashMap<String, Object> map, int page, boolean isRefresh) {
        ExamMyQuestionModel examMyQuestionModel = new ExamMyQuestionModel();
        (examMyQuestionModel.api = examMyQuestionModel.getApi()).getClassroomIncorrectQuestions(id, map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ExamMyQuestionPresenter$6(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ExamMyQuestionPresenter$5(this))
                .subscribe(new ExamMyQuestionPresenter$4(this, page, isRefresh));
    }

    /**
     * This is the favourite-question counterpart of loadQuestionTypes, wired to $10–$12, which
     * make the same view calls.
     */
    @Override
    public final void loadQuestionTypesByBank(int id) {
        ExamMyQuestionModel examMyQuestionModel = new ExamMyQuestionModel();
        (examMyQuestionModel.api = examMyQuestionModel.getApi()).getFavouriteQuestionTypes(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ExamMyQuestionPresenter$12(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ExamMyQuestionPresenter$11(this))
                .subscribe(new ExamMyQuestionPresenter$10(this));
    }

    /**
     * This is the favourite-question counterpart of loadQuestionList: filters travel only in map,
     * and $13 echoes page and isRefresh back to the view.
     */
    @Override
    public final void loadQuestionListByFilter(int id, HashMap<String, Object> map, int page, boolean isRefresh) {
        ExamMyQuestionModel examMyQuestionModel = new ExamMyQuestionModel();
        (examMyQuestionModel.api = examMyQuestionModel.getApi()).getFavouriteQuestions(id, map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ExamMyQuestionPresenter$15(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ExamMyQuestionPresenter$14(this))
                .subscribe(new ExamMyQuestionPresenter$13(this, page, isRefresh));
    }

    /**
     * Sends questionId and type to deleteIncorrectQuestion.
     */
    @Override
    public final void markQuestion(int questionId,int type) {
        // Both ints are passed to the API unchanged. The result goes to $7, which ignores the
        // response body, so the view is never told which question was affected.
        ExamMyQuestionModel examMyQuestionModel = new ExamMyQuestionModel();
        (examMyQuestionModel.api = examMyQuestionModel.getApi()).deleteIncorrectQuestion(questionId, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ExamMyQuestionPresenter$9(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ExamMyQuestionPresenter$8(this))
                .subscribe(new ExamMyQuestionPresenter$7(this));
    }
    /**
     * Sends questionId to deleteFavouriteQuestion.
     */
    @Override
    public final void deleteQuestion(int questionId) {
        // Same chain shape as markQuestion, but against the favourite endpoint and without a type
        // argument; $16–$18 handle the result.
        ExamMyQuestionModel examMyQuestionModel = new ExamMyQuestionModel();
        (examMyQuestionModel.api = examMyQuestionModel.getApi()).deleteFavouriteQuestion(questionId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ExamMyQuestionPresenter$18(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ExamMyQuestionPresenter$17(this))
                .subscribe(new ExamMyQuestionPresenter$16(this));
    }
}
