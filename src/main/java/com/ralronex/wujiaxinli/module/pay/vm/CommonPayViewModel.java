/*
 * Asks the server to create an order, or to issue payment details for an order that already
 * exists, and then polls until that order is paid. createOrder and payOrder both write their
 * outcome into the shared createOrderEntity and post it on payResultLiveData. checkPayStatus reads
 * the order id from that same entity, so it does nothing until one of those requests has stored
 * data. Polling ends by posting a status on payStatusLiveData. Each request runs on the io
 * scheduler, delivers on the main thread and is registered through addDisposable.
 */
package com.ralronex.wujiaxinli.module.pay.vm;

import android.text.TextUtils;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.order.bean.CheckOrderPayOkResultBean;
import com.ralronex.wujiaxinli.module.order.bean.CreateOrderResultBean;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import util.MapUtils;

/**
 * 支付VM
 */

public class CommonPayViewModel extends BaseViewModel {

    /**
     * Created on first use by whichever request method runs first; its retrofitApi is refreshed
     * from getRetrofitApi before every request.
     */
    public OrderModel orderModel;
    /**
     * A single instance is reused for every result of both createOrder and payOrder and posted
     * each time, so observers always receive the same object with its current fields.
     */
    public final BaseEntity<CreateOrderResultBean> createOrderEntity = new BaseEntity<>();
    public final NoStickyLiveData<BaseEntity<CreateOrderResultBean>> payResultLiveData = new NoStickyLiveData<>();
    public final NoStickyLiveData<Integer> payStatusLiveData = new NoStickyLiveData<>();
    /**
     * Counts the checkOrderPayOk requests in the current polling round; it is reset to 0 only when
     * a round ends by posting to payStatusLiveData.
     */
    public int pollCount = 0;
    /**
     * With 5, a round that starts from 0 sends at most 5 requests before it posts a result.
     */
    public int maxPollCount = 5;
    public boolean payInProgress;
    public boolean payDialogShown;

    public CommonPayViewModel() {
        // 结果未被使用
        new BaseEntity<>();
    }

    //创建订单

    /**
     * @param payType        支付方式
     * @param goodsId        商品id
     * @param sourceId       来源id
     * @param couponId       优惠券id
     * @param firstOrderFlag 首单标记
     * @param androidScheme  安卓scheme
     * @param inviteMsgId    消息id
     */
    public final void createOrder(String payType, String sourceId, String goodsId, String couponId, String firstOrderFlag, String androidScheme, String inviteMsgId) {
        if (orderModel == null) {
            orderModel = new OrderModel();
        }
        orderModel.retrofitApi = orderModel.getRetrofitApi();
        // payType, sourceId and goodId are always in the map. couponId, firstOrder and inviteMsgId
        // are added only when non-empty, so a couponId of "" sends no coupon key. androidScheme is
        // added whenever it is non-null, so an empty scheme is still sent.
        HashMap<String, String> map = MapUtils.hashMapOf("payType", payType, "sourceId", sourceId);
        map.put("goodId", goodsId);
        if (!TextUtils.isEmpty(couponId)) {
            map.put("couponId", couponId);
        }
        if (!TextUtils.isEmpty(firstOrderFlag)) {
            map.put("firstOrder", firstOrderFlag);
        }
        if (!TextUtils.isEmpty(inviteMsgId)) {
            map.put("inviteMsgId", inviteMsgId);
        }
        if (androidScheme != null) {
            map.put("androidScheme", androidScheme);
        }
        orderModel.retrofitApi.createOrderV2(map).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                }).subscribe(new CommonSubscriber<BaseEntity<CreateOrderResultBean>>() {
            @Override
            public final void handleSuccess(BaseEntity<CreateOrderResultBean> bodyEntity) {
                // On success the data is replaced only when the response carries some; otherwise
                // the data stored by an earlier call stays, and the message is left untouched.
                createOrderEntity.setSuccess(true);
                if (bodyEntity != null && bodyEntity.getData() != null) {
                    createOrderEntity.setData(bodyEntity.getData());
                }
                payResultLiveData.postValue(createOrderEntity);
            }

            @Override
            public final void handleError(ApiException e) {
                // On failure the data is cleared and the error message is copied in, so observers
                // can show it.
                createOrderEntity.setSuccess(false);
                createOrderEntity.setData(null);
                createOrderEntity.setMessage(e.message);
                payResultLiveData.postValue(createOrderEntity);
            }

        });
    }

    //订单待支付时 获取支付凭证

    /**
     * @param payType       支付方式
     * @param orderId       订单id
     * @param androidScheme 安卓scheme
     */
    public final void payOrder(String payType, String orderId, String androidScheme) {
        if (orderModel == null) {
            orderModel = new OrderModel();
        }
        orderModel.retrofitApi = orderModel.getRetrofitApi();
        // Only androidScheme is optional here, and it is skipped only when null; payType and
        // orderId are always sent.
        HashMap<String, String> map = new HashMap<>();
        if (androidScheme != null) {
            map.put("androidScheme", androidScheme);
        }
        map.put("payType", payType);
        map.put("orderId", orderId);
        orderModel.retrofitApi.getPayinfoByOrder(map).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                }).subscribe(new CommonSubscriber<BaseEntity<CreateOrderResultBean>>() {
            @Override
            public final void handleSuccess(BaseEntity<CreateOrderResultBean> bodyEntity) {
                // Uses the same result handling and the same entity as createOrder, so an observer
                // cannot tell which of the two requests produced a posted value.
                createOrderEntity.setSuccess(true);
                if (bodyEntity != null && bodyEntity.getData() != null) {
                    createOrderEntity.setData(bodyEntity.getData());
                }
                payResultLiveData.postValue(createOrderEntity);
            }

            @Override
            public final void handleError(ApiException e) {
                createOrderEntity.setSuccess(false);
                createOrderEntity.setData(null);
                createOrderEntity.setMessage(e.message);
                payResultLiveData.postValue(createOrderEntity);
            }

        });
    }


    public final void checkPayStatus() {
        // Without stored order data there is no order id to check, so the call returns without
        // counting a poll.
        if (this.createOrderEntity == null || this.createOrderEntity.getData() == null) {
            return;
        }
        CreateOrderResultBean orderBean = this.createOrderEntity.getData();
        if (orderModel == null) {
            orderModel = new OrderModel();
        }
        // The count is raised before the request is sent, so the first request of a round runs
        // with pollCount 1.
        pollCount++;
        String orderId = orderBean.getOrderId();
        orderModel.retrofitApi = orderModel.getRetrofitApi();
        HashMap<String, String> map = MapUtils.hashMapOf("orderId", orderId);
        orderModel.retrofitApi.checkOrderPayOk(map).subscribeOn(Schedulers.io())
                .doOnNext(entity -> {
                })
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                }).subscribe(new CommonSubscriber<BaseEntity<CheckOrderPayOkResultBean>>() {
            @Override
            public final void handleSuccess(BaseEntity<CheckOrderPayOkResultBean> bodyEntity) {
                if (bodyEntity == null || bodyEntity.getData() == null) {
                    return;
                }
                int payStatus = bodyEntity.getData().getPayStatus();
                // A round ends when the status is 1 or the count reaches the cap. Example with max
                // 5: if the status stays unpaid, calls 1 to 4 each start another request, and on
                // call 5 the count is reset and the unpaid status is posted.
                if (payStatus == 1 || pollCount >= maxPollCount) {
                    pollCount = 0;
                    payStatusLiveData.postValue(payStatus);
                } else {
                    checkPayStatus();
                }
            }

            @Override
            public final void handleError(ApiException e) {
                // A failed request retries while the count is below the cap. Once the count
                // reaches the cap, the round ends and posts 0 instead of a server status.
                if (pollCount < maxPollCount) {
                    checkPayStatus();
                } else {
                    pollCount = 0;
                    payStatusLiveData.postValue(0);
                }
            }

        });
    }

}
