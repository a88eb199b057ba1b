// Stand-in for the live-show UI's WeChat Pay client (com.baijiayun.liveshow.ui.wxapi.LiveShowWePayImpl).
// Payment is a billing service that is not rebuilt: with no WeChat app to pay in, every payment
// answers unpaid (status -1) to the registered callback.
package com.baijiayun.liveshow.ui.wxapi;

import android.app.Activity;

public class LiveShowWePayImpl implements WePayAPI {
    private ResultCallback callback;

    @Override
    public void registerPayCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void startWePay(Activity activity, SignModel signModel) {
        notifyPaymentCallback(-1, "WeChat Pay is not available");
    }

    /** Hands a payment result (from the pay screen's extras) to the registered callback. */
    public void notifyPaymentCallback(int status, String msg) {
        if (callback != null) {
            callback.notifyCheckOrderStatus(status, msg);
        }
    }

    @Override
    public void unRegisterApp() {
        callback = null;
    }
}
