/*
 * Keeps the current payment's state in a lazily created singleton. startPay stores the PayParam
 * and opens the pay page by route, and the page reads the params back from here. notifyResult
 * sends each result to the generic listener and then to the matching success, cancel or error
 * callback. The pay page clears the params and listeners when it finishes.
 */
package com.ralronex.wujiaxinli.module.pay;

import android.content.Context;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.dialog.PayParam;
import com.ralronex.wujiaxinli.module.pay.interfac.CommonPayListener;

public class CommonPayUtils {

    public static CommonPayUtils instance;
    public long lastStartTime = 0;
    public int defaultChannel = 2;
    public PayParam payParam;
    public CommonPayListener listener;
    public PayResultListener payResultListener;

    public WxResultListener activityListener;

    public static CommonPayUtils getInstance() {
        if (instance == null) {
            instance = new CommonPayUtils();
        }
        return instance;
    }

    public final void notifyResult(String orderId, String resultCode, String resultInfo) {
        CommonPayListener listener = this.listener;
        if (listener != null) {
            listener.onPayResult(orderId, resultCode, resultInfo);
        }
        PayResultListener payResultListener = this.payResultListener;
        if (payResultListener != null) {
            // "0000" maps to success, "1000" to cancel, and anything else, null included, to
            // error.
            if ("0000".equals(resultCode)) {
                payResultListener.onPaySuccess(orderId, resultInfo);
            } else if ("1000".equals(resultCode)) {
                payResultListener.onPayCancel(orderId);
            } else {
                payResultListener.onPayError(orderId, resultInfo);
            }
        }
    }

    public final void startPay(Context context, PayParam payParam) {
        // 防止短时间内重复拉起支付页
        if ((System.currentTimeMillis() - lastStartTime) < 1000) {
            return;
        }
        // Only accepted calls move lastStartTime: with calls at 0 ms, 600 ms and 1200 ms, the
        // second is ignored and the third opens the page again.
        lastStartTime = System.currentTimeMillis();

        // A payType of 0 counts as unset and takes defaultChannel, which starts at 2.
        if (payParam.payType == 0) {
            payParam.payType = defaultChannel;
        }
        // Replaces any earlier params, so only one payment is held at a time.
        this.payParam = payParam;

        com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/commonpay")
                .withTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
                .navigation(context);
        if (payResultListener != null) {
            // Fires after navigation is requested, with the order number rather than an orderId.
            payResultListener.onPayLoading(payParam.orderNo);
        }
    }
}
