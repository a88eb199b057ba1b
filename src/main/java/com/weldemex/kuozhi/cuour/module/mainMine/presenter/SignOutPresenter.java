/*
 * Presenter that calls the logout endpoint and reports the outcome to the sign-out view. signOut
 * gets the API through a fresh model, runs the request on the IO scheduler and registers its
 * subscription via addDisposable. It calls view.showMessage on subscribe and view.showError on
 * termination, both with an empty tag. The string response is ignored; only success or the error
 * message reaches the view.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.mainMine.contract.SignOutContract;
import com.weldemex.kuozhi.cuour.module.mainMine.model.SignOutModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SignOutPresenter extends BasePresenter<SignOutContract.ISignOutView> implements
       SignOutContract.ISignOutPresenter {


    public SignOutPresenter(IView view) {
        super(view);
    }

    /**
     * Nothing guards against repeated calls: each call sends its own logout request and adds a
     * separate disposable.
     */
    public final void signOut() {
        SignOutModel model = new SignOutModel();
        RetrofitApi retrofitApi = model.retrofitApi;
        if (retrofitApi == null) {
            retrofitApi = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.retrofitApi = retrofitApi;
        retrofitApi.logout()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The disposable is registered before the view hook runs, so the base
                        // class holds it from the moment of subscription.
                        addDisposable(disposable);
                        view.showMessage("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        // Runs on the main thread after either outcome, because it follows
                        // observeOn.
                        view.showError("");
                    }
                })
                .subscribe(new CommonSubscriber<String>() {
                    @Override
                    public void handleSuccess(String result) {
                        // The server's string result is not passed on; the view learns only that
                        // sign-out succeeded.
                        view.onSignOutSuccess();
                    }

                    @Override
                    public void handleError(ApiException exception) {
                        // The view receives only the exception message.
                        view.onSignOutError(exception.message);
                    }
                });
    }
}
