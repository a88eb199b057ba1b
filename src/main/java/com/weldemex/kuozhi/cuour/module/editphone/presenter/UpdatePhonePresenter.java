/*
 * Runs the three network calls of the phone-change flow, and each is built the same way. A
 * RetrofitApi service comes from ApiUtil, the work runs on the io scheduler, results arrive on the
 * main thread, and a numbered helper class acts as subscriber and calls back into the view. The
 * view sets the order: requestSmsCode after the captcha, updatePhone on confirm, then
 * checkRepeatPhone once the repeat answer allows it.
 */
package com.weldemex.kuozhi.cuour.module.editphone.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.editphone.contract.UpdatePhoneContract;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class UpdatePhonePresenter extends BasePresenter<UpdatePhoneContract.IUpdatePhoneView>
        implements UpdatePhoneContract.IUpdatePhonePresenter {

    public UpdatePhonePresenter(IView view) {
        super(view);
    }


    public final void requestSmsCode(HashMap map) {
        RetrofitApi apiService = ApiUtil.getInstance().createApi(RetrofitApi.class);
        // The doOnSubscribe hook sits below subscribeOn, so it runs on the thread calling this
        // method before the request moves to io. The doOnTerminate hook sits after observeOn, so
        // it runs on the main thread.
        apiService.sendCode(map).subscribeOn(Schedulers.io())
                .doOnSubscribe(new UpdatePhonePresenter$6(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new UpdatePhonePresenter$5(this))
                .subscribe(new UpdatePhonePresenter$4(this));
    }

    public final void updatePhone(HashMap params) {
        RetrofitApi apiService = ApiUtil.getInstance().createApi(RetrofitApi.class);
        // Sends params to checkRepeatMobile; its answer decides whether the view goes on to call
        // checkRepeatPhone.
        apiService.checkRepeatMobile(params).subscribeOn(Schedulers.io())
                .doOnSubscribe(new UpdatePhonePresenter$9(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new UpdatePhonePresenter$8(this))
                .subscribe(new UpdatePhonePresenter$7(this));
    }

    public final void checkRepeatPhone(HashMap params) {
        RetrofitApi apiService = ApiUtil.getInstance().createApi(RetrofitApi.class);
        // Sends params to changeMobile. The hooks UpdatePhonePresenter$3 and $2 do nothing, so
        // this request neither registers its Disposable nor calls showMessage or showError.
        apiService.changeMobile(params).subscribeOn(Schedulers.io())
                .doOnSubscribe(new UpdatePhonePresenter$3())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new UpdatePhonePresenter$2())
                .subscribe(new UpdatePhonePresenter$1(this));

    }

}
