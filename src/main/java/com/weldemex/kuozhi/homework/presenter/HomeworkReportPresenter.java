/*
 * Starts two HomeworkApi requests and routes their outcome to the view, each as one RxJava chain.
 * The request runs on an io thread, the subscribe hook hands the subscription to addDisposable,
 * and termination and results reach the view on the Android main thread. loadResult fetches a
 * homework result by id, while loadReport finishes an exercise by id. Both deliver a HomeworkBean
 * or a failure to the same view callbacks.
 */
package com.weldemex.kuozhi.homework.presenter;

import com.weldemex.kuozhi.homework.api.HomeworkApi;
import com.weldemex.kuozhi.homework.contract.HomeworkReportContract;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomeworkReportPresenter extends BasePresenter<HomeworkReportContract.IHomeworkView> implements HomeworkReportContract.IHomeworkPresenter {
    public HomeworkReportPresenter(IView view) {
        super(view);
    }

    /**
     * Requests the homework result and hands it to the view.
     *
     * @param id homework id
     */
    public final void loadResult(int id) {
        // Operator order matters here: observeOn sits after doOnSubscribe and before doOnTerminate
        // and the subscriber, so only those last two run on the main thread.
        ApiUtil.getInstance().createApi(HomeworkApi.class)
                .getHomeworkResultById(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new HomeworkReportPresenter$6(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new HomeworkReportPresenter$5(this))
                .subscribe(new HomeworkReportPresenter$4(this));
    }

    /**
     * Finishes the exercise and hands the returned homework to the view.
     *
     * @param id homework id
     */
    public final void loadReport(int id) {
        ApiUtil.getInstance().createApi(HomeworkApi.class)
                .finishExercise(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new HomeworkReportPresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new HomeworkReportPresenter$2(this))
                .subscribe(new HomeworkReportPresenter$1(this));
    }
}
