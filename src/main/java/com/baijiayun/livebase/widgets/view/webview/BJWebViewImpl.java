package com.baijiayun.livebase.widgets.view.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The room's web view: pages run with JavaScript and DOM storage on, and links open in the
 * view itself through {@link BJWebViewClient}.
 */
public class BJWebViewImpl extends WebView {

    public BJWebViewImpl(Context context) {
        this(context, null);
    }

    public BJWebViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }

    /** Turns JavaScript on and, when one is given, exposes jsObject to the page under name. */
    public void enableJavaScript(Object jsObject, String name) {
        getSettings().setJavaScriptEnabled(true);
        if (jsObject != null) {
            addJavascriptInterface(jsObject, name);
        }
    }

    /** Lets pages be served from the cache while it is fresh. */
    public void enableCache() {
        getSettings().setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
    }

    /** Keeps navigation inside the web view instead of handing links to a browser. */
    public static class BJWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }
    }
}
