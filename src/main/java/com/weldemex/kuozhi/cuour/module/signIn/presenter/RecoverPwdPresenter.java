/*
 * Drives password recovery through two RxJava requests on RetrofitApi: sendCode asks for a reset
 * SMS, and verifyCode submits the mobile and parameter map to the password update endpoint. Each
 * method builds a fresh RecoverPwdModel, fills its api from ApiUtil when empty, runs the call on
 * the io scheduler and observes it on the Android main thread. The helper classes come in matching
 * sets: $3 and $6 handle the start, $2 and $5 the termination, and $1 and $4 receive the outcome.
 */
package com.weldemex.kuozhi.cuour.module.signIn.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.signIn.contract.RecoverPwdContract;
import com.weldemex.kuozhi.cuour.module.signIn.model.RecoverPwdModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RecoverPwdPresenter extends BasePresenter<RecoverPwdContract.IRecoverPwdView> implements
        RecoverPwdContract.IRecoverPwdPresenter {

    public RecoverPwdPresenter(IView view) {
        super(view);
    }

    /**
     * Passes mobile to sendResetPasswordSms as its own argument alongside the map, and results
     * reach the view through showCodeSent or showCodeError.
     */
    public final void sendCode(String mobile,HashMap<String,String> map) {
        RecoverPwdModel model = new RecoverPwdModel();
        RetrofitApi api = model.api;
        // Create the API lazily and cache it on the model
        if (api == null) {
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.api = api;
        api.sendResetPasswordSms(mobile,map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new RecoverPwdPresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new RecoverPwdPresenter$2(this))
                .subscribe(new RecoverPwdPresenter$1(this));
    }

    /**
     * Reports back through showCheckSuccess or showCheckError, and tags its start and end
     * callbacks with "check", which sets them apart from sendCode's empty-string tags.
     */
    public final void verifyCode(String mobile, HashMap<String,String> map) {
        RecoverPwdModel model = new RecoverPwdModel();
        RetrofitApi api = model.api;
        // Create the API lazily and cache it on the model
        if (api == null) {
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.api = api;
        api.updatePasswordByMobile(mobile,map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new RecoverPwdPresenter$6(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new RecoverPwdPresenter$5(this))
                .subscribe(new RecoverPwdPresenter$4(this));
    }
}
