/*
 * Loads a teacher's price page, checks which coupons apply to a chosen goods item, and sends an
 * order notice. Each of these runs on an io thread and delivers its result on the main thread.
 * Each registers its Disposable through addDisposable and hands the outcome to its own subscriber,
 * which writes the public state here and posts to the matching live data. The price and coupon
 * requests share one lazily created OrderModel.
 */
package com.ralronex.wujiaxinli.module.order.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.order.bean.CheckedGoodsInfoBean;
import com.ralronex.wujiaxinli.module.order.bean.PriceItemBean;
import com.ralronex.wujiaxinli.module.order.bean.PricePageBean;
import com.ralronex.wujiaxinli.module.order.bean.TeacherProduceResultBean;
import com.ralronex.wujiaxinli.module.order.bean.TeacherUseCouponResultBean;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import util.MapUtils;

public class OrderSubmitViewModel extends BaseViewModel<PricePageBean> {


    /**
     * Reused entity that TeacherProduceSubscriber overwrites and posts through eventLiveData.
     */
    public final BaseEntity<TeacherProduceResultBean> produceResult = new BaseEntity<>();

    public final NoStickyLiveData couponResultLiveData = new NoStickyLiveData<>();
    /**
     * Reused entity that CouponSubscriber fills and posts through couponResultLiveData.
     */
    public final BaseEntity<TeacherUseCouponResultBean> couponResult = new BaseEntity<>();

    /**
     * 选择的目标商品
     */
    public final NoStickyLiveData<CheckedGoodsInfoBean> checkedGoodsLiveData = new NoStickyLiveData<>();

    /**
     * Receives true or false from SubmitSubscriber.
     */
    public final NoStickyLiveData submitResultLiveData = new NoStickyLiveData();

    public OrderModel orderModel;

    /**
     * A single bean shared by the coupon callbacks; each result overwrites its fields and reposts
     * the same instance.
     */
    public final CheckedGoodsInfoBean checkedGoodsInfo = new CheckedGoodsInfoBean();

    public String teacherId;

    public boolean remainTimeFlag = false;

    /**
     * 老师定价
     * remainTimeFlag 是否查询剩余练习时长
     *
     */
    public final void loadTeacherProduce(int watermark, String teacherId, boolean remainTimeFlag) {
        if (orderModel == null) {
            orderModel = new OrderModel();
        }
        // The API handle is fetched again on every call, even when the model already exists.
        orderModel.retrofitApi = orderModel.getRetrofitApi();
        HashMap map = MapUtils.hashMapOf("teacherId", teacherId);
        // The request carries the teacher id, the watermark as choiceType, and whether to query
        // the remaining practice time.
        map.put("choiceType", watermark);
        map.put("queryPracticeRemainTime", remainTimeFlag);
        orderModel.retrofitApi.getTeacherProduct(map).subscribeOn(Schedulers.io()).doOnSubscribe(new TeacherProduceDisposableConsumer(this))
                .observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new TeacherProduceTerminateAction())
                .subscribe(new TeacherProduceSubscriber(this));

    }

    /**
     * Flags every item in a row that holds at least one discounted item, where a row is
     * pdWatermark consecutive items; pdWatermark must not be zero. For example, with pdWatermark 3
     * and only item 4 discounted, row 4/3 = 1 is recorded and items 3, 4 and 5 get top padding.
     * The set is cleared only when the list is non-empty.
     */
    public static void markTopPadding(OrderSubmitViewModel acceptOrderViewModel, HashSet<Integer> topPaddingHashSet, List<PriceItemBean> priceItemBean, int pdWatermark) {
        if (priceItemBean != null && priceItemBean.size() > 0) {
            topPaddingHashSet.clear();
            for (int i = 0; i < priceItemBean.size(); i++) {
                PriceItemBean item = priceItemBean.get(i);
                if (item.getDiscountType() != 0) {
                    topPaddingHashSet.add(i / pdWatermark);
                }
            }
            // A second pass is needed because a discounted item can come after earlier items of
            // its own row.
            for (int i = 0; i < priceItemBean.size(); i++) {
                if (topPaddingHashSet.contains(i / pdWatermark)) {
                    priceItemBean.get(i).setNeedTopPadding(true);
                }
            }
        }
    }

    /**
     * 老师使用优惠券
     */
    public final void loadTeacherUseCoupon(String teacherId, String goodId) {
        if (orderModel == null) {
            orderModel = new OrderModel();
        }
        orderModel.retrofitApi = orderModel.getRetrofitApi();
        HashMap map = MapUtils.hashMapOf("teacherId", teacherId, "goodId", goodId);
        orderModel.retrofitApi.getTeacherUseCoupon(map).subscribeOn(Schedulers.io()).doOnSubscribe(new CouponDisposableConsumer(this))
                .observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new CouponTerminateAction())
                .subscribe(new CouponSubscriber(this, teacherId, goodId));
    }

    /**
     * 提交订单
     */
    public final void submitOrder(String teacherId, String goodId) {
        // A fresh model on each call, not stored in orderModel.
        OrderModel orderModel = new OrderModel();
        orderModel.retrofitApi = orderModel.getRetrofitApi();
        orderModel.retrofitApi.sendTeacherOrderNotice(teacherId, goodId).subscribeOn(Schedulers.io()).doOnSubscribe(new SubmitDisposableConsumer(this))
                .observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new SubmitTerminateAction())
                .subscribe(new SubmitSubscriber(this));
    }


}
