/*
 * Two list loaders share one pipeline: each builds its request from a new HistoryLearnModel's API
 * and hands it to loadList, which runs it on the io scheduler, registers the subscription with the
 * presenter and delivers the entity or the error message to the view on the main thread.
 * loadClassInfo uses the same threading but takes its API from ApiUtil and, on failure, only hides
 * the loading state. Every callback checks the view for null first, so a result arriving while the
 * view is null is dropped.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.contract.HistoryLearnContract;
import com.weldemex.kuozhi.cuour.module.mainLearn.model.HistoryLearnModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Loads the test-paper history of the learn-history question tab: the classroom's exam records
 * (pageNum) or the user's test papers (pageIndex), and the class info of a tapped row.
 */
public class LearnHistoryQuestionPresenter extends BasePresenter<HistoryLearnContract.ILearnHistoryQuestionView> implements HistoryLearnContract.IHisLearnQuestionPresenter {
    public LearnHistoryQuestionPresenter(IView view) {
        super(view);
    }

    public final void loadHistoryQuestions(HashMap<String, String> queries) {
        // A fresh model is built on each call; the two loaders differ only in the endpoint, and
        // both produce a page of HistoryLearnBean.
        loadList(new HistoryLearnModel().getApi().getExamRecordPage(queries));
    }

    public final void loadLearnHistory(HashMap<String, String> queries) {
        loadList(new HistoryLearnModel().getApi().getHistoryTestPaper(queries));
    }

    private void loadList(Observable<BaseEntity<HistoryLearnBean>> request) {
        request.subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<HistoryLearnBean>>() {
                    @Override
                    public void handleSuccess(BaseEntity<HistoryLearnBean> data) {
                        if (view != null) {
                            view.showQuestionList(data);
                        }
                    }

                    @Override
                    public void handleError(ApiException ex) {
                        if (view != null) {
                            view.showError(ex.msg);
                        }
                    }
                });
    }

    public final void loadClassInfo(int classroomId) {
        ApiUtil.getInstance().createApi(RetrofitApi.class).getClassroomInfo(classroomId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<ClassInfoBean>>() {
                    @Override
                    public void handleSuccess(BaseEntity<ClassInfoBean> data) {
                        if (view != null) {
                            view.showQuestionDetail(data);
                        }
                    }

                    @Override
                    public void handleError(ApiException ex) {
                        // Unlike loadList, a failure here shows no message; the view is only asked
                        // to hide its loading state.
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });
    }
}
