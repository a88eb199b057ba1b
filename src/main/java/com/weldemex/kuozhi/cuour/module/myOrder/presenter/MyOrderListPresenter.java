/*
 * Loads orders for a given filter and hands them to the order list view. loadOrders creates a
 * model, gives it a RetrofitApi through ApiUtil, and subscribes to getMyOrders on an IO thread,
 * with results observed on the Android main thread. Success goes to showOrders and failure to
 * showLoadError, each only while view is non-null.
 */
package com.weldemex.kuozhi.cuour.module.myOrder.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.myOrder.bean.MyOrderBean;
import com.weldemex.kuozhi.cuour.module.myOrder.contract.MyOrderListContract;
import com.weldemex.kuozhi.cuour.module.myOrder.model.MyOrderListModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MyOrderListPresenter extends BasePresenter<MyOrderListContract.IMyOrderListView>
        implements MyOrderListContract.IMyOrderListPresenter {

    public MyOrderListPresenter(IView view) {
        super(view);
    }

    /**
     * payStatus is passed unchanged to getMyOrders as the request's key/value map.
     */
    public final void loadOrders(Map<String, String> payStatus) {
        MyOrderListModel model = new MyOrderListModel();
        RetrofitApi api = model.api;
        // The model is new on each call, so api starts null and a RetrofitApi is created every
        // time.
        if (api == null) {
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.api = api;
        // The subscription is registered through addDisposable, and showMessage is called as it
        // starts. doOnTerminate then calls showError after either success or failure.
        api.getMyOrders(payStatus).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showMessage("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.showError(""))
                .subscribe(new CommonSubscriber<BaseEntity<MyOrderBean>>() {
                    @Override
                    public void handleSuccess(BaseEntity<MyOrderBean> data) {
                        // Guards against a null view when the response is delivered; the same
                        // check protects the error path below.
                        if (view != null) {
                            view.showOrders(data);
                        }
                    }

                    @Override
                    public void handleError(ApiException ex) {
                        if (view != null) {
                            view.showLoadError();
                        }
                    }
                });


    }
}
