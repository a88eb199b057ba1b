/*
 * Handles the outcome of a payment started from OrderSubmitActivity, reading and acting on that
 * activity's fields and the PayParam it was built with. Any result may first post a MessageEvent
 * for the listener. On success it records an analytics event, posts order and goods status
 * changes, and then either closes the page or sends the user to login. On cancel it only shows a
 * toast. Any other status shows msg and, when an order number exists, opens the order details page
 * and closes the activity.
 */
package com.ralronex.wujiaxinli.module.order;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.audio.LiveRoomHelper;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.router.RoutePathConstants;
import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.dialog.PayParam;
import com.ralronex.wujiaxinli.module.listener.ChatActivityV2;
import com.ralronex.wujiaxinli.module.pay.interfac.CommonPayListener;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public final class OrderPayCallback implements CommonPayListener {
    public final OrderSubmitActivity activity;
    public final PayParam payParam;

    public OrderPayCallback(OrderSubmitActivity activity, PayParam payParam) {
        this.activity = activity;
        this.payParam = payParam;
    }

    @Override
    public void onPayResult(String orderNo, String resultStatus, String msg) {
        // This runs before the status check, so the event is posted on success, cancel and failure
        // alike, but only while the view model exists and its remainTimeFlag is set.
        if (activity.orderViewModel != null && activity.orderViewModel.remainTimeFlag) {
            EventBus.getDefault().post(new MessageEvent(activity.listenerId, 10041));
        }
        if (TextUtils.equals("0000", resultStatus)) {//支付成功
            ToastUtil.showToast(1, "支付成功！");
            // Falls back to an empty product name when either the product result or its price item
            // is missing, so the analytics map gets no null here.
            String goodName = null != activity.produceResult && null != activity.produceResult.getPriceItemBean()
                    ? activity.produceResult.getPriceItemBean().getGoodsTitle() : "";
            String paidTime = androidx.media3.extractor.mkv.b.o(new SimpleDateFormat("yyyy-MM-dd " +
                    "HH:mm:ss", Locale.CHINA));
            AnalyticsApi.trackEventWithMap("talk_payment_success", new HashMap<String, Object>() {
                {
                    put("talk_funnel_id", "");
                    put("order_id", orderNo == null ? "" : orderNo);
                    put("listener_id", null == activity.listenerId ? "" : activity.listenerId);
                    put("product_name", goodName);
                    // payType 3 is reported as alipay; every other value is reported as
                    // wechat_pay.
                    put("payment_method", payParam.payType == 3 ? "alipay" : "wechat_pay");
                    put("paid_amount", payParam.amount);
                    put("paid_at", paidTime);
                }
            });
            // Both flags are posted before the listener and login checks below, so observers learn
            // of the payment even when the activity is not closed.
            EventModel.getInstance().isOrderStatuesChange.postValue(true);
            EventModel.getInstance().goodsPayStatus.postValue(true);
            if (TextUtils.isEmpty(activity.listenerId)) {
                ToastUtil.showToast(0, "未获取到对应的老师信息！");
                return;
            }
            // Without an access token, the login page opens with isStartMainActivity false and
            // this activity stays open; finish is reached only with both a listener id and a
            // token.
            if (!UserManagerQB.hasAccessToken()) {
                ARouter.getInstance().build(RoutePathConstants.loginPath)
                        .withTransition(R.anim.in_from_right, R.anim.out_from_left)
                        .withBoolean("isStartMainActivity", false)
                        .navigation(activity.contextActivity);
                return;
            }
            activity.finish();
        } else if (TextUtils.equals("1000", resultStatus)) {//用户取消
            ToastUtil.showToast(0, "用户取消");
        } else {//支付失败
            ToastUtil.showToast(0, msg);
            Intent intent = new Intent(ApplicationProvider.app, ChatActivityV2.class);
            intent.putExtra("id", activity.listenerId);
            intent.putExtra("is_check_voice", true);
            if (!TextUtils.isEmpty(orderNo)) {
                // Integer.parseInt needs orderNo to be a decimal int, and an empty orderNo skips
                // navigation and leaves the activity open. The chat Intent built above is passed
                // as intent_data to the details page.
                LiveRoomHelper.buildPostcard("/wujia/mine/confideOrderDetails")
                        .withInt("orderId", Integer.parseInt(orderNo))
                        .withParcelable("intent_data", intent)
                        .navigation(activity.contextActivity);
                activity.finish();
            }
        }
    }

}
