/*
 * Passes each payment result given to this listener on to the pay page's handlePayResult, logging
 * its code and message first; the page registers it on CommonPayUtils while setting up its views.
 */
package com.ralronex.wujiaxinli.module.pay;

import android.util.Log;

import com.ralronex.wujiaxinli.module.pay.interfac.CommonPayListener;

public final class WxResultListener implements CommonPayListener {
    public final CommonPayActivity activity;

    public WxResultListener(CommonPayActivity commonPayActivity) {
        this.activity = commonPayActivity;
    }

    @Override
    public final void onPayResult(String orderId, String resultCode, String resultInfo) {
        Log.d("CommonPayActivity", "doWxResult resultCode=" + resultCode + ", resultInfo=" + resultInfo);
        activity.handlePayResult(resultCode, resultInfo);
    }
}
