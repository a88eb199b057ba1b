/*
 * Runs one authentication request on the thread that executes it and reports the outcome through a
 * ResultCallback. Only request type 2 is served: it builds a request string from the user-agent
 * prefix and the context's parameters, sends it through HttpClient with fixed headers, and reports
 * a non-empty response with code 1 or an empty one with 410002. Any other type is answered at once
 * with 410009. An exception is logged rather than reported to the callback.
 */
package com.mobile.auth.z;

import android.content.Context;
import android.text.TextUtils;

import com.mobile.auth.gatewayauth.ExceptionProcessor;

import java.util.HashMap;

/**
 * 在后台发起认证请求，并通过回调返回结果
 */
final class AuthRequestRunnable implements Runnable {
    final AuthRequestHelper helper;
    final Context context;
    final Object requestExtra;
    final int requestType;
    final ResultCallback callback;

    public AuthRequestRunnable(AuthRequestHelper authRequestHelper, int i, Context context, ResultCallback resultCallback, Object obj) {
        this.helper = authRequestHelper;
        this.requestType = i;
        this.context = context;
        this.callback = resultCallback;
        this.requestExtra = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            try {
                String str = "";
                int i = this.requestType;
                if (i != 2) {
                    // Every type but 2 ends here, before any network work.
                    this.callback.onResult(i, 410009, "410009no this type");
                    return;
                } else {
                    // Parameters are joined with "&" and appended to the prefix.
                    str = SystemInfo.getUserAgentPrefix() + UrlUtils.buildQuery(AuthRequestHelper.buildParams(this.context), "&");
                }
                HttpClient httpClient = new HttpClient();
                HashMap<String, String> headers = new HashMap<>();
                headers.put("user-agent",
                        "Mozilla/5.0 (Linux; U; Android %s) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 %sSafari/533.1");
                headers.put("netType", "2");
                headers.put("os", "android");
                headers.put("Accept", "*/*");
                String request = httpClient.request(this.context, str, headers, this.requestExtra);
                // On network type 1 the manager is released after the request; a failed release is
                // only logged, and the result is still delivered.
                if (SystemInfo.getNetworkType() == 1) {
                    try {
                        NetworkManager.getInstance().release();
                        Logger.log("\n  WIFI + 流量 \n call releaseNetwork() \n");
                    } catch (Exception e) {
                        Logger.logException();
                    }
                }
                // A null or empty response maps to 410002.
                if (TextUtils.isEmpty(request)) {
                    this.callback.onResult(this.requestType, 410002, "网络请求响应为空");
                } else {
                    this.callback.onResult(this.requestType, 1, request);
                }
            } catch (Exception e2) {
                Logger.logException();
            }
        } catch (Throwable th) {
            // 外层兜底，也处理日志记录本身抛出的异常
            ExceptionProcessor.processException(th);
        }
    }
}
