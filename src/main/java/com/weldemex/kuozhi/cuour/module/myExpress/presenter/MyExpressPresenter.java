/*
 * Loads express data and passes it to the express view. loadExpress builds a model, gives it a
 * RetrofitApi, and subscribes to getExpressList on an IO thread, with results observed on the
 * Android main thread. A successful response reaches the view through showExpress. The view's
 * showMessage call marks the start of the request.
 */
package com.weldemex.kuozhi.cuour.module.myExpress.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.myExpress.bean.ExpressBean;
import com.weldemex.kuozhi.cuour.module.myExpress.contract.MyExpressContract;
import com.weldemex.kuozhi.cuour.module.myExpress.model.MyExpressModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyExpressPresenter extends BasePresenter<MyExpressContract.IExpressView>
        implements MyExpressContract.IMyExpressPresenter {

    public MyExpressPresenter(IView view) {
        super(view);
    }

    public final void loadExpress() {
        MyExpressModel model = new MyExpressModel();
        RetrofitApi api = model.api;
        // A fresh model is created on each call, so api is always null here and a new RetrofitApi
        // is created through ApiUtil every time.
        if (api == null) {
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.api = api;
        // The subscription is registered through addDisposable before the request runs.
        // doOnTerminate fires on both success and error, so the view's showError is called after
        // either outcome.
        api.getExpressList().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showMessage("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.showError(""))
                .subscribe(new CommonSubscriber<ExpressBean>() {
                    @Override
                    public void handleSuccess(ExpressBean data) {
                        view.showExpress(data);
                    }

                    @Override
                    public void handleError(ApiException ex) {
                        // load failures are not reported to the view
                    }
                });


    }
}
