/*
 * WebView client for ProgressWebView that keeps link navigation inside the WebView. It reports the
 * page title to the title callback once a page finishes.
 */
package com.weldemex.commonlib.view.webview;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 处理不应跳转到别的activity中的url
 */
public class ESWebViewClient extends WebViewClient {

    public final ProgressWebView webView;

    public ESWebViewClient(ProgressWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load every URL itself instead of handing it to another
        // app.
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        String title = view.getTitle();
        // Uses the same filter as ESWebChromClient.onReceivedTitle: empty titles and titles
        // contained in the URL are not reported.
        if (!TextUtils.isEmpty(title) && !view.getUrl().contains(title)) {
            if (webView.titleCallback != null) {
                webView.titleCallback.onTitleReceived(title);
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
                                String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // An error is marked not skipped when the failing URL is neither the current nor the
        // original URL. It is also marked not skipped when no URL is given and the code is not
        // ERROR_BAD_URL.
        boolean skipHandleError = true;
        if (failingUrl != null && !failingUrl.equals(view.getUrl()) && !failingUrl
            .equals(view.getOriginalUrl())) {
            skipHandleError = false;
        } else if (failingUrl == null && errorCode != WebViewClient.ERROR_BAD_URL) {
            skipHandleError = false;
        }
        if (skipHandleError &&
            errorCode != WebViewClient.ERROR_UNKNOWN && !TextUtils.isEmpty(failingUrl)) {
            if (failingUrl.equals(view.getUrl())) {
                return;
            }
        }
    }
}
