/*
 * Fetches coupons for a status filter and passes the outcome to the view. loadCoupons sends the
 * params map to getMyCoupons on an IO thread and switches back to the main thread. Each request
 * ends with a call to showError. A success goes to showCouponList, and a failure goes to
 * showEmptyView.
 */
package com.weldemex.kuozhi.cuour.module.myCoupon.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.myCoupon.bean.MyCouponBean;
import com.weldemex.kuozhi.cuour.module.myCoupon.contract.MyCouponListContract;
import com.weldemex.kuozhi.cuour.module.myCoupon.model.MyCouponListModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MyCouponListPresenter extends BasePresenter<MyCouponListContract.IMyCouponListView> implements MyCouponListContract.IMyCouponListPresenter {

    public MyCouponListPresenter(IView view) {
        super(view);
    }

    public final void loadCoupons(HashMap<String, String> params) {
        // A new model is made on every call, so its api starts null. The api is created through
        // ApiUtil and then stored back on the model.
        MyCouponListModel model = new MyCouponListModel();
        RetrofitApi api = model.api;
        if (api == null) {
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.api = api;
        api
                .getMyCoupons(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Hands the subscription to BasePresenter's addDisposable, then calls
                        // showMessage with empty text before the request runs.
                        addDisposable(disposable);
                        view.showMessage("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        // Runs on the main thread whether the request succeeds or fails. In the
                        // fragments shown, showError only hides the EmptyLayout, so that layout is
                        // cleared however the request ends.
                        view.showError("");
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<MyCouponBean>>() {
                    @Override
                    public void handleError(ApiException exception) {
                        // A failed request shows the empty placeholder rather than any error text.
                        view.showEmptyView();
                    }

                    @Override
                    public void handleSuccess(BaseEntity<MyCouponBean> baseEntity) {
                        if (view == null){
                            return;
                        }
                        view.showCouponList(baseEntity);
                    }
                });
    }
}
