/*
 * Keeps one app-wide countdown for the user's first unpaid order. queryUnPayOrder fetches the
 * order on an IO thread, publishes it through EventModel on the main thread, and starts a
 * CountDownRunnable that posts the remaining seconds once per second. When the count runs out it
 * posts 0 and queries again, so a newer unpaid order is picked up. The isQuerying flag and the
 * main-looper handler are the state these steps share.
 */
package com.ralronex.wujiaxinli.module.order;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.order.bean.FirstUnPayOrderResultBean;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UnPayOrderManager {

    public volatile static UnPayOrderManager instance;
    public final Handler handler;
    /**
     * Set while a request is in flight; queryUnPayOrder returns early while it is true, and both
     * result callbacks clear it so the next query can run.
     */
    public boolean isQuerying;
    public int remainingSeconds;
    public class CountDownRunnable implements Runnable {


        @Override
        public void run() {
            // The decrement happens before the check, so a start of 3 posts 2, 1 and 0 at
            // one-second steps and reaches the else branch on the fourth tick at -1.
            remainingSeconds--;
            if (remainingSeconds >= 0) {
                EventModel.getInstance().lastedOrderSurplusTime.postValue( remainingSeconds);
                handler.postDelayed(this, 1000);
            } else {
                EventModel.getInstance().lastedOrderSurplusTime.postValue(0);
                isQuerying = false;
                queryUnPayOrder(); // 倒计时结束后，主动重新查询新的订单
            }
        }
    }

    public static UnPayOrderManager getInstance() {
        if (instance == null) {
            synchronized (UnPayOrderManager.class) {
                if (instance == null) {
                    instance = new UnPayOrderManager();
                }
            }
        }
        return instance;
    }

    public UnPayOrderManager() {
        handler = new Handler(Looper.getMainLooper());
    }

    public void queryUnPayOrder() {
        // Without an access token nothing is fetched, and any countdown already queued keeps
        // running.
        if (!UserManagerQB.hasAccessToken()|| isQuerying) return;
        isQuerying = true;
        OrderModel model = new OrderModel();
        (model.retrofitApi = model.getRetrofitApi()).getFirstUnPayOrder().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<FirstUnPayOrderResultBean>>() {
                    @Override
                    public void handleSuccess(BaseEntity<FirstUnPayOrderResultBean> result) {
                        isQuerying = false;
                        if (result != null && result.getData() != null) {
                            remainingSeconds = result.getData().getSurplusTime();
                            EventModel.getInstance().firstUnPayOrderResultBean.postValue(result.getData());
                            // Clears any countdown still queued on the shared handler so that only
                            // one CountDownRunnable chain ticks after a new result.
                            handler.removeCallbacksAndMessages(null);
                            if (remainingSeconds > 0) handler.postDelayed(new CountDownRunnable(), 1000);
                            else EventModel.getInstance().lastedOrderSurplusTime.postValue(0);
                        }
                    }

                    @Override
                    public void handleError(ApiException e) {
                        isQuerying = false;
                        Log.e("UnPayOrderManager", "queryUnPayInfo onFail: " + e);
                    }
                });
    }
}
