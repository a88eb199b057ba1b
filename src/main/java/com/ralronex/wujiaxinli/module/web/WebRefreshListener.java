/*
 * One listener serves two activity callbacks. A pull-to-refresh reloads the activity's URL, and a
 * recognition result is passed with its code and message to callNativeResult.
 */
package com.ralronex.wujiaxinli.module.web;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class WebRefreshListener implements OnRefreshListener, OnRecognitionListener {
    public final JSWebViewActivity activity;

    public WebRefreshListener(JSWebViewActivity activity) {
        this.activity = activity;
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
    public void onRefresh(RefreshLayout refreshLayout) {
        this.activity.loadUrl();
    }

    @Override // OnRecognitionListener: the text heard goes back to the page
    public void onRecognitionResult(int code, String message, String result) {
        this.activity.callNativeResult(code, message, result);
    }
}
