/*
 * Issues the network requests behind the class agreement screen and reports results to
 * IClassAgreementView. Every public method follows the same RxJava pipeline: build the request and
 * run it on the io scheduler. The disposable is registered through addDisposable and
 * showMessage("") is called at subscription. The stream then switches to the main thread,
 * showError("") runs at termination, and the success value goes to one view callback. loadCities
 * and submitAgreement get RetrofitApi through a new ClassroomLessonModel. signAgreement asks
 * ApiUtil for RetrofitBusinessApi directly.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;

import com.weldemex.kuozhi.cuour.module.classroom.bean.CityBean;
import com.weldemex.kuozhi.cuour.module.classroom.contract.ClassroomAgreementContract;
import com.weldemex.kuozhi.cuour.module.classroom.model.ClassroomLessonModel;
import com.google.gson.JsonObject;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.api.RetrofitBusinessApi;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ClassroomAgreementPresenter extends BasePresenter<ClassroomAgreementContract.IClassAgreementView> implements ClassroomAgreementContract.IClassAgreementPresenter {

    public ClassroomAgreementPresenter(IView view) {
        super(view);
    }

    /**
     * Fetches cities matching keyword and passes the list to showCities. On failure handleError
     * does nothing, so the view gets no city callback.
     */
    public final void loadCities(String keyword) {
        ClassroomLessonModel model = new ClassroomLessonModel();
        // Assigning back into the field only caches the API for this throwaway model, so each call
        // asks ApiUtil for the API again.
        Observable<List<CityBean>> data = (model.retrofitApi = model.getRetrofitApi()).getCityList(keyword);
        data
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showMessage("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    view.showError("");
                }).subscribe(new CommonSubscriber<List<CityBean>>() {
                    @Override
                    public void handleError(ApiException e) {

                    }

                    @Override
                    public void handleSuccess(List<CityBean> data) {
                        view.showCities(data);
                    }
                });
    }

    /**
     * Sends the identity-verification map. Success calls showSignSuccess and failure calls
     * showLoadError.
     */
    public final void submitAgreement(HashMap map) {
        ClassroomLessonModel model = new ClassroomLessonModel();
        Observable<BaseEntity<Object>> data = (model.retrofitApi = model.getRetrofitApi()).verifyIdentity(map);
        data
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showMessage("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    view.showError("");
                }).subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                    @Override
                    public void handleError(ApiException e) {
                        e.getMessage();
                        view.showLoadError();
                    }

                    @Override
                    public void handleSuccess(BaseEntity<Object> data) {
                        view.showSignSuccess();
                    }
                });
    }

    /**
     * Posts the agreement for classId with the given map. Success calls showSubmitSuccess. Errors
     * produce no view callback beyond the terminate step.
     */
    public final void signAgreement(String classId, HashMap map) {
        Observable<JsonObject> data = ApiUtil.getInstance().createApi(RetrofitBusinessApi.class).signAgreement(classId, map);
        data
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showMessage("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    view.showError("");
                }).subscribe(new CommonSubscriber<JsonObject>() {
                    @Override
                    public void handleError(ApiException e) {

                    }

                    @Override
                    public void handleSuccess(JsonObject data) {
                        view.showSubmitSuccess();
                    }
                });
    }
}
