/*
 * Web view client for the fragment. It cancels any page load whose certificate check fails. Phone,
 * weixin and alipay scheme links are handed to other apps through an implicit VIEW intent instead
 * of being loaded in the page.
 */
package com.ralronex.wujiaxinli.module.web;

import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class WebFragment$1 extends WebViewClient {
    public final WebFragment hostFragment;

    public WebFragment$1(WebFragment webFragment) {
        super();
        this.hostFragment = webFragment;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler,
                                   SslError sslError) {
        super.onReceivedSslError(view, sslErrorHandler, sslError);
        // 证书校验失败时取消加载
        sslErrorHandler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The last test matches any URL starting with "alipay", so it already covers "alipays:" as
        // well. Returning true tells the web view not to load the URL itself.
        if (url.startsWith("tel:") || url.startsWith("weixin:") || url.startsWith("alipays:") ||
                url.startsWith("alipay")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The fragment starts the activity, so a fragment detached from its host ends up
                // in the catch below, like a scheme that no installed app handles.
                this.hostFragment.startActivity(intent);
                return true;
            } catch (Exception e) {
                // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                return super.shouldOverrideUrlLoading(webView, url); //没有安装该app时，返回
            }
        } else {
            return super.shouldOverrideUrlLoading(webView, url);
        }
    }
}
