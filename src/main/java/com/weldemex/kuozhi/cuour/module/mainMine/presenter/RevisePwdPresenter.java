/*
 * Presenter that sends password-update requests by mobile number and passes the outcomes to the
 * password view. Both public methods make the same updatePasswordByMobile call on the IO scheduler
 * and register the subscription through addDisposable. Each calls view.showMessage on subscribe
 * and view.showError on termination, passing a tag. revisePwd uses an empty tag and sends results
 * to the SMS-code callbacks. checkPassword uses the tag "check" and sends results to the
 * password-change callbacks.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.mainMine.contract.RevisePwdContract;
import com.weldemex.kuozhi.cuour.module.mainMine.model.RevisePwdModel;
import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserKT;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RevisePwdPresenter extends BasePresenter<RevisePwdContract.IRevisePwdView> implements
       RevisePwdContract.IRevisePwdPresenter {


    /**
     * Passes the view to BasePresenter; the callbacks below reach it through the inherited view
     * field.
     */
    public RevisePwdPresenter(IView view) {
        super(view);
    }

    /**
     * Each call creates a new model, so the API instance comes from ApiUtil unless the model
     * supplies one. phone and map go to the endpoint unchanged.
     */
    public final void revisePwd(String phone, HashMap map) {
        RevisePwdModel model = new RevisePwdModel();
        RetrofitApi retrofitApi = model.retrofitApi;
        if (retrofitApi == null) {
            retrofitApi = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.retrofitApi = retrofitApi;
        retrofitApi.updatePasswordByMobile(phone,map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The disposable goes to the base class first, then showMessage is called
                        // with an empty tag.
                        addDisposable(disposable);
                        view.showMessage("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        // This hook follows observeOn, so it runs on the main thread after either
                        // success or error.
                        view.showError("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<CodeSmsBean>>() {
                    @Override
                    public void handleSuccess(BaseEntity<CodeSmsBean> result) {
                        // Success is reported through onCodeSmsSuccess with the whole response
                        // entity.
                        view.onCodeSmsSuccess(result);
                    }

                    @Override
                    public void handleError(ApiException exception) {
                        view.onCodeSmsError(exception.message);
                    }
                });
    }

    /**
     * Same request as revisePwd. The "check" tag passed to showMessage and showError lets the view
     * tell the two calls apart. Results go to the revise-password callbacks, and on success the
     * response body is dropped.
     */
    public final void checkPassword(String phone, HashMap map) {
        RevisePwdModel model = new RevisePwdModel();
        RetrofitApi retrofitApi = model.retrofitApi;
        if (retrofitApi == null) {
            retrofitApi = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.retrofitApi = retrofitApi;
        retrofitApi.updatePasswordByMobile(phone,map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        addDisposable(disposable);
                        view.showMessage("check");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        view.showError("check");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<UserKT>>() {
                    @Override
                    public void handleSuccess(BaseEntity<UserKT> result) {
                        view.onRevisePwdSuccess();
                    }

                    @Override
                    public void handleError(ApiException exception) {
                        // Only the exception's message string reaches the view.
                        view.onRevisePwdError(exception.message);
                    }
                });
    }

}
