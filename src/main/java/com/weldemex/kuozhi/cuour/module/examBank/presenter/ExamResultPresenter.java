/*
 * Fetches one examination result by id and sends it to the result view, using the same chain shape
 * as the other presenters in this package. The request runs on the io scheduler, then passes
 * through subscribe hook $3, main-thread terminate action $2 and final subscriber $1.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.examBank.contract.ExamResultContract;
import com.weldemex.kuozhi.cuour.module.examBank.model.ExamResultModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExamResultPresenter extends BasePresenter<ExamResultContract.IExamResultView> implements ExamResultContract.IExamResultPresenter {


    public ExamResultPresenter(IView view) {
        super(view);
    }

    @Override
    public final void loadExamResult(int id) {
        ExamResultModel examResultModel = new ExamResultModel();
        // Lazily create the API service on the model
        RetrofitApi api = examResultModel.api;
        // If the model already holds a service, it is reused. Only when the field is null is a
        // RetrofitApi built through ApiUtil's shared instance, and it is stored back on the model
        // before the request is made.
        if (api == null) {
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        examResultModel.api = api;
        api.getExaminationResult(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ExamResultPresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ExamResultPresenter$2(this))
                .subscribe(new ExamResultPresenter$1(this));
    }
}
