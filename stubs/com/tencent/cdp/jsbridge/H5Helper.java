// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: adds the H5 bridge object to a web view
// (the platform one or the X5 one).
package com.tencent.cdp.jsbridge;

import android.view.View;

import com.tencent.cdp.LogUtil;

public class H5Helper {
    public static final String BRIDGE_NAME = "QDAnalyticsBridge";

    public static void addJavascriptInterface(View webView, Object bridge) {
        try {
            webView.getClass().getMethod("addJavascriptInterface", Object.class, String.class).invoke(webView, bridge, BRIDGE_NAME);
        } catch (ReflectiveOperationException e) {
            LogUtil.i("H5Helper", "not a web view: " + webView.getClass().getName());
        }
    }
}
