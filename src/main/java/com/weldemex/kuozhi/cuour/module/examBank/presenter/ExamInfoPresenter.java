/*
 * Fetches one test paper's info by id and hands it to the view. Subscription registers a
 * Disposable, and the result and termination callbacks run on the Android main thread.
 */
package com.weldemex.kuozhi.cuour.module.examBank.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.examBank.contract.ExamInfoContract;
import com.weldemex.kuozhi.cuour.module.examBank.model.ExamInfoModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExamInfoPresenter extends BasePresenter<ExamInfoContract.IExamInfoView> implements ExamInfoContract.IExamInfoPresenter {
    public ExamInfoPresenter(IView view) {
        super(view);
    }

    public final void loadExamInfo(int examPaperId) {
        ExamInfoModel model = new ExamInfoModel();
        RetrofitApi api = model.api;
        // A new model starts with a null api, so ApiUtil supplies a RetrofitApi each time.
        if (api == null) {
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.api = api;

        // examPaperId is the only request argument; the call runs on the io scheduler, and the
        // callbacks run on the main thread.
        api.getTestpaperInfo(examPaperId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ExamInfoPresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ExamInfoPresenter$2(this))
                .subscribe(new ExamInfoPresenter$1(this));
    }
}
