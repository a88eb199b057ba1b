/*
 * WebView with a thin progress bar laid over its top edge, preset for hybrid pages and their
 * prompt-based bridge. The constructor installs ESWebChromClient and ESWebViewClient, which point
 * back at this view. attachActivity must then supply the host activity, which the file chooser and
 * the bridge's basisView rely on. loadUrl tags page URLs with the app version and sets cookies for
 * their domain. Visibility changes reach the page as pageAppear and pageDisappear events.
 */
package com.weldemex.commonlib.view.webview;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.weldemex.commonlib.R;
import com.weldemex.commonlib.util.log.L;
import com.weldemex.commonlib.view.webview.bridge.BridgeHandlerCommon;
import com.weldemex.commonlib.view.webview.system.BasisView;
import com.weldemex.commonlib.view.webview.system.JsBuildUtil;
import com.google.gson.Gson;
import com.ralronex.common.env.ServerEnv;
import com.ralronex.common.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class ProgressWebView extends WebView {

    public static final int defaultFlag = 0;
    public Activity hostActivity;
    public WebViewCallBack titleCallback;
    public final ProgressBar progressBar;
    public BridgePluginContext bridgeContext;
    /**
     * Starts false, so the first visible state dispatches pageAppear.
     */
    public boolean lastVisible;
    /**
     * Gives bridge handlers the host activity, script evaluation and a way to finish the activity;
     * close does nothing before attachActivity.
     */
    public final BasisView basisView = new BasisView() {
        @Override
        public Activity getContext() {
            return hostActivity;
        }

        @Override
        public void evaluateJs(String js) {
            ProgressWebView.this.evaluateJavascript(js, null);
        }

        @Override
        public void close() {
            if (hostActivity != null) {
                hostActivity.finish();
            }
        }
    };

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attr) {
        super(context, attr);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Full width and 8 px high at (0,0); onScrollChanged moves these same params with the
        // scroll offset.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 8, 0, 0));
        progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_green_webview));
        addView(progressBar);

        // Replacing either client through the setCustom methods also drops the bridge, progress
        // and title handling it provides.
        ESWebChromClient esWebChromClient = new ESWebChromClient();
        esWebChromClient.gson = new Gson();
        esWebChromClient.commonHandler = new BridgeHandlerCommon();
        esWebChromClient.progressWebView = this;
        setWebChromeClient(esWebChromClient);
        setWebViewClient(new ESWebViewClient(this));

        WebSettings ws = getSettings();
        ws.setJavaScriptEnabled(true); // 支持js
        ws.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        ws.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // LOAD_NO_CACHE sends every load to the network; compatibility mode lets an HTTPS page
        // load some HTTP content.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE); // 关闭webview中缓存
        ws.setDomStorageEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setInitialScale(100);
    }

    /**
     * Must be called before the file chooser or a bridge close is used.
     */
    public final void attachActivity(Activity activity) {
        hostActivity = activity;
        bridgeContext = new BridgePluginContext(hostActivity.getBaseContext());
    }

    public BasisView getBasisView() {
        return basisView;
    }

    public BridgePluginContext getBridgePluginContext() {
        return bridgeContext;
    }

    @Override
    public void loadUrl(String url) {
        if (!url.startsWith("javascript:")) {
            String temp = "appversion=" + CommonUtil.getVersionName(getContext());
            if (!url.contains("?")) {
                temp = '?' + temp;
            } else {
                temp = '&' + temp;
            }
            url += temp;
            List<String> webCookies = new ArrayList<>();
            ServerEnv.Companion companion = ServerEnv.Companion;
            //env环境变量cookies
            webCookies.add("ENV=");
            webCookies.add("env=");
            if (!url.contains("terms.example")) {
                String host = Uri.parse(url).getHost();
                if (!webCookies.isEmpty() && host != null) {
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.setAcceptCookie(true);
                    for (String cookie : webCookies) {
                        // Cookies go to the domain from the first dot on, so host m.site.com gives
                        // .site.com and covers its sibling subdomains; a host with no dot is used
                        // whole.
                        cookieManager.setCookie(host.indexOf(".") >= 0 ? host.substring(host.indexOf(".")) : host, cookie);
                    }
                    CookieManager.getInstance().flush();
                }
            } else {
                //移除所有cookie
                CookieManager.getInstance().removeAllCookies(new CookieRemovalCallback());
            }
        }
        super.loadUrl(url);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Offsetting the bar by the scroll position keeps it at the visible top edge instead of
        // scrolling away with the content.
        final LayoutParams layoutParams = (LayoutParams) progressBar.getLayoutParams();
        layoutParams.x = l;
        layoutParams.y = t;
        progressBar.setLayoutParams(layoutParams);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // Repeated reports of the same visibility are ignored, so each change sends exactly one
        // event.
        if (lastVisible == isVisible) {
            return;
        }
        if (isVisible) {
            String js = JsBuildUtil.buildEventDispatchScript("pageAppear");
            L.log(Log.DEBUG, "SY-hybrid", "onResume 调用js " + js);
            loadUrl(js);
        } else {
            String js = JsBuildUtil.buildEventDispatchScript("pageDisappear");
            L.log(Log.DEBUG, "SY-hybrid", "onPause 调用js " + js);
            loadUrl(js);
        }
        lastVisible = isVisible;
    }

    public void setCustomWebChromeClient(WebChromeClient client) {
        setWebChromeClient(client);
    }

    public void setWebViewCallBack(WebViewCallBack callBack) {
        titleCallback = callBack;
    }

    public void setCustomWebViewClient(WebViewClient webViewClient) {
        setWebViewClient(webViewClient);
    }

    @Override
    public void setWebViewClient(@NonNull WebViewClient client) {
        super.setWebViewClient(client);
    }

    /**
     * Receives page titles from both clients after their URL filter.
     */
    public interface WebViewCallBack {

        void onTitleReceived(String title);
    }
}
