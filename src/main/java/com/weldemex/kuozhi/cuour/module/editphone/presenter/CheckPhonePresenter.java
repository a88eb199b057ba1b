/*
 * Runs the screen's two network calls through RxJava. requestSmsCode calls sendCode and
 * verifyPhone calls verifyMobileSmsCode; both subscribe on the io scheduler and deliver results on
 * the Android main thread. The numbered helper classes supply the hooks: $3, $2 and $1 for
 * sending, and $6, $5 and $4 for verification. Only the send chain registers its Disposable and
 * calls the view's showMessage and showError.
 */
package com.weldemex.kuozhi.cuour.module.editphone.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.editphone.contract.EditPhoneContract;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CheckPhonePresenter extends BasePresenter<EditPhoneContract.ICheckPhoneView>
        implements EditPhoneContract.ICheckPhonePresenter {

    public CheckPhonePresenter(IView view) {
        super(view);
    }

    /**
     * The params map is passed to sendCode unchanged; success reaches the view through
     * CheckPhonePresenter$1.
     */
    public void requestSmsCode(HashMap<String, String> params) {
        ApiUtil.getInstance().createApi(RetrofitApi.class)
                .sendCode(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new CheckPhonePresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new CheckPhonePresenter$2(this))
                .subscribe(new CheckPhonePresenter$1(this));
    }

    /**
     * Expects the mobile, sms_code and sms_token entries built by the activity's confirm handler.
     * This chain does not pass its Disposable to addDisposable.
     */
    public void verifyPhone(HashMap<String, String> params) {
        ApiUtil.getInstance().createApi(RetrofitApi.class)
                .verifyMobileSmsCode(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new CheckPhonePresenter$6())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new CheckPhonePresenter$5())
                .subscribe(new CheckPhonePresenter$4(this));

    }

}
