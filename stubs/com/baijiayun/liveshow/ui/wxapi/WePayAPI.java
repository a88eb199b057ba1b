// Stand-in for the live-show UI's WeChat Pay entry (com.baijiayun.liveshow.ui.wxapi.WePayAPI): the
// result callback that a payment reports to (status 0 paid, -1 failed, -2 cancelled).
package com.baijiayun.liveshow.ui.wxapi;

import android.app.Activity;

public interface WePayAPI {
    interface ResultCallback {
        void notifyCheckOrderStatus(int status, String msg);
    }

    void registerPayCallback(ResultCallback callback);

    void startWePay(Activity activity, SignModel signModel);

    void unRegisterApp();
}
