/*
 * Sends a question error report and routes the outcome to the view. At subscription, a Disposable
 * is registered and a message is shown first. The termination action and the outcome callback then
 * run on the Android main thread.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.examBank.contract.ExamErrorPostContract;
import com.weldemex.kuozhi.cuour.module.examBank.model.ExamErrorPostModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ExamErrorPostPresenter extends BasePresenter<ExamErrorPostContract.IExamErrorPostView> implements ExamErrorPostContract.IExamErrorPostPresenter {
    public ExamErrorPostPresenter(IView view) {
        super(view);
    }

    public final void postExamError(HashMap params) {
        ExamErrorPostModel model = new ExamErrorPostModel();
        RetrofitApi api = model.api;
        // A freshly built model has a null api, so this branch creates a RetrofitApi through
        // ApiUtil on every call.
        if (api == null) {
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.api = api;
        // The request runs on the io scheduler; observeOn moves the terminate action and the
        // result callbacks to the main thread, where view calls are made.
        api.addQuestionErrorReport(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ExamErrorPostPresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ExamErrorPostPresenter$2(this))
                .subscribe(new ExamErrorPostPresenter$1(this));
    }

}
