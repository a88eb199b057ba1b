/*
 * Loads the question for a scanned QR code. It builds the API client, runs the request on the IO
 * scheduler, and sends subscribe, terminate and result events to three helper callbacks that all
 * reach this presenter's view.
 */
package com.weldemex.kuozhi.cuour.module.zxing.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.zxing.contract.ZXingQRContract;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ZXingQRPresenter extends BasePresenter<ZXingQRContract.IZXingQRView>
        implements ZXingQRContract.IZXingQRPresenter {
    public ZXingQRPresenter(IView iView) {
        super(iView);
    }

    public final void loadQuestion(HashMap params) {
        RetrofitApi localHttpRetrofit =
                ApiUtil.getInstance().createApi(RetrofitApi.class);
        // Order matters here: observeOn comes before the terminate action and the subscriber, so
        // both of them touch the view on the Android main thread.
        localHttpRetrofit.getQrCodeQuestion(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ZXingQRPresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ZXingQRPresenter$2(this))
                .subscribe(new ZXingQRPresenter$1(this));
    }
}
