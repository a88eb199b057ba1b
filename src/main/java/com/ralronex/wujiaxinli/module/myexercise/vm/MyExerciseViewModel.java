/*
 * Closes an order by its order number and reports the outcome through closeResult. The request
 * runs on the IO scheduler, is registered with addDisposable, and is observed on the main thread.
 * There, success posts true and failure posts false, and each is followed by a toast with the
 * server or error message.
 */
package com.ralronex.wujiaxinli.module.myexercise.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.mymetal.bean.MyMetalBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MyExerciseViewModel extends BaseViewModel<MyMetalBean> {
    /**
     * Receives true after a successful close and false after any API error; nothing is posted
     * until closeOrder's request finishes.
     */
    public final NoStickyLiveData<Boolean> closeResult = new NoStickyLiveData<>();

    public final void closeOrder(String orderSn) {
        // The api is created on each call rather than kept in a field.
        RetrofitApi api = ApiUtil.getInstance().createServerApi(RetrofitApi.class);
        api.closeOrder(orderSn)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                    @Override
                    public void handleSuccess(BaseEntity<Object> response) {
                        // CommonSubscriber decides between success and error; on success the toast
                        // text comes from the response message.
                        closeResult.postValue( Boolean.TRUE);
                        ToastUtil.showToast(0, response.getMessage());
                    }

                    @Override
                    public void handleError(ApiException e) {
                        closeResult.postValue( Boolean.FALSE);
                        ToastUtil.showToast(0, e.message);
                    }
                });

    }
}
