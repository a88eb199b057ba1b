/*
 * Drives the exam paper screen. Each public method starts one network request on a newly built
 * ExamTestpaperModel and attaches three numbered helper objects: a subscribe hook, a terminate
 * action and a result subscriber. The request runs on the io scheduler, and results come back on
 * the Android main thread, where the helpers call the view field inherited from BasePresenter.
 * Each subscribe hook passes its Disposable to addDisposable before it touches the view. The
 * methods keep no state of their own between calls.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;

import com.weldemex.kuozhi.cuour.module.examBank.contract.ExamTestpaperContract;
import com.weldemex.kuozhi.cuour.module.examBank.model.ExamTestpaperModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ExamTestpaperPresenter extends BasePresenter<ExamTestpaperContract.IExamTestpaperView> implements ExamTestpaperContract.IExamTestpaperPresenter {

    /**
     * The view goes to BasePresenter, and every helper object later reaches it through the
     * inherited view field.
     */
    public ExamTestpaperPresenter(IView view) {
        super(view);
    }

    /**
     * 根据id加载试题
     *
     * @param id
     */
    public final void loadExamTestpaper(int id) {
        // A fresh model is built on each call. The chain assigns getApi() to the model's api field
        // and then calls deleteFavouriteQuestion(id). The same id is also given to the subscriber
        // as its index, so loadExamTestpaper(5) reports a non-null response to
        // showSaveAnswerSuccess with index 5.
        ExamTestpaperModel model = new ExamTestpaperModel();
        (model.api = model.getApi()).deleteFavouriteQuestion(id).
                subscribeOn(Schedulers.io()).
                doOnSubscribe(new ExamTestpaperPresenter$18(this)).observeOn(AndroidSchedulers.mainThread()).
                doOnTerminate(new ExamTestpaperPresenter$17(this)).
                subscribe(new ExamTestpaperPresenter$16(this, id));
    }

    /**
     * 加载试题详情
     *
     * @param id
     */
    @Override
    public final void loadTestpaperDetail(int id) {
        // getTestFavorite(id) runs on the io scheduler. The terminate action sits after observeOn,
        // so it runs on the main thread, and the decoded map goes to showAnswers.
        ExamTestpaperModel model = new ExamTestpaperModel();
        (model.api = model.getApi()).getTestFavorite(id).
                subscribeOn(Schedulers.io()).
                doOnSubscribe(new ExamTestpaperPresenter$12(this)).observeOn(AndroidSchedulers.mainThread()).
                doOnTerminate(new ExamTestpaperPresenter$11(this)).
                subscribe(new ExamTestpaperPresenter$10(this));

    }

    /**
     * 加载试题试题
     *
     * @param id
     * @param index
     */
    @Override
    public final void loadTestpaperQuestions(int id, final int index) {
        // Both id and index are sent to addFavouriteQuestion, but the subscriber keeps only index.
        // For example, loadTestpaperQuestions(7, 2) reports the response to the view with index 2.
        ExamTestpaperModel model = new ExamTestpaperModel();
        (model.api = model.getApi()).addFavouriteQuestion(id, index).
                subscribeOn(Schedulers.io()).
                doOnSubscribe(new ExamTestpaperPresenter$15(this)).observeOn(AndroidSchedulers.mainThread()).
                doOnTerminate(new ExamTestpaperPresenter$14(this)).
                subscribe(new ExamTestpaperPresenter$13(this, index));


    }

    /**
     * 查询试卷结果
     *
     * @param map
     */
    @Override
    public final void queryTestpaperResult(HashMap map) {
        // The map is passed unchanged to restartExamination. Its result handling matches
        // loadTestpaperResult and loadTestpaperByMap, so the view cannot tell which of the three
        // produced a showSubmitResult or showPaperEmpty call.
        ExamTestpaperModel model = new ExamTestpaperModel();
        (model.api = model.getApi()).restartExamination(map).
                subscribeOn(Schedulers.io()).
                doOnSubscribe(new ExamTestpaperPresenter$9(this)).observeOn(AndroidSchedulers.mainThread()).
                doOnTerminate(new ExamTestpaperPresenter$8(this)).
                subscribe(new ExamTestpaperPresenter$7(this));

    }

    /**
     * 根据条件获取试卷（以id为传参）
     *
     * @param id
     */
    @Override
    public final void loadTestpaperResult(int id) {
        // The status tag "get" used by this request's subscribe hook and terminate action is
        // shared with queryTestpaperResult and loadTestpaperByMap.
        ExamTestpaperModel model = new ExamTestpaperModel();
        (model.api = model.getApi()).getExaminationResult(id).
                subscribeOn(Schedulers.io()).
                doOnSubscribe(new ExamTestpaperPresenter$3(this)).observeOn(AndroidSchedulers.mainThread()).
                doOnTerminate(new ExamTestpaperPresenter$2(this)).
                subscribe(new ExamTestpaperPresenter$1(this));

    }

    /**
     * 获取试卷
     *
     * @param map
     */
    @Override
    public final void loadTestpaperByMap(HashMap map) {
        // startExamination(map) is wired the same way. An ApiException shows the empty-paper state
        // rather than passing error text to the view.
        ExamTestpaperModel model = new ExamTestpaperModel();
        (model.api = model.getApi()).startExamination(map).
                subscribeOn(Schedulers.io()).
                doOnSubscribe(new ExamTestpaperPresenter$6(this)).observeOn(AndroidSchedulers.mainThread()).
                doOnTerminate(new ExamTestpaperPresenter$5(this)).
                subscribe(new ExamTestpaperPresenter$4(this));

    }

    /**
     * 保存试卷
     *
     * @param map
     */
    @Override
    public final void saveTestpaperAnswers(HashMap map) {
        // The "save" tag marks this request in showMessage and showError. The success path calls
        // showSubmitError, and the error path calls nothing on the view.
        ExamTestpaperModel model = new ExamTestpaperModel();
        (model.api = model.getApi()).submitExamination(map).
                subscribeOn(Schedulers.io()).
                doOnSubscribe(new ExamTestpaperPresenter$21(this)).observeOn(AndroidSchedulers.mainThread()).
                doOnTerminate(new ExamTestpaperPresenter$20(this)).
                subscribe(new ExamTestpaperPresenter$19(this));


    }

    /**
     * 保存试卷（自动）
     *
     * @param map
     */
    @Override
    public final void finishTestpaper(HashMap map) {
        // Unlike saveTestpaperAnswers, a failure here reaches the view through showPaperError, and
        // progress and termination are tagged "finish".
        ExamTestpaperModel model = new ExamTestpaperModel();
        (model.api = model.getApi()).finishExamination(map).
                subscribeOn(Schedulers.io()).
                doOnSubscribe(new ExamTestpaperPresenter$24(this)).observeOn(AndroidSchedulers.mainThread()).
                doOnTerminate(new ExamTestpaperPresenter$23(this)).
                subscribe(new ExamTestpaperPresenter$22(this));


    }
}
