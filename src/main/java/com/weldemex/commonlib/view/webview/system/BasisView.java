package com.weldemex.commonlib.view.webview.system;

import android.app.Activity;

public interface BasisView {

    /**
     * 执行js
     *
     * @param script js脚本
     */
    void evaluateJs(String script);

    /**
     * @return 上下文
     */
    Activity getContext();

    /**
     * 关闭自己
     */
    void close();

}
