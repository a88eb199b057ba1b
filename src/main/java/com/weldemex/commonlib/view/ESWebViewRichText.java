/*
 * Shows an HTML fragment in a web view with side padding, word wrapping and images scaled to the
 * view width. Every link is opened through an ARouter route instead of inside this view. Each
 * constructor applies the same settings and installs the link-handling client. Content goes in
 * through loadDataWithBaseURL, which wraps it before loading.
 */
package com.weldemex.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;

public class ESWebViewRichText extends WebView {

    public ESWebViewRichText(Context context) {
        super(context, null);
        initSettings();
    }

    public ESWebViewRichText(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initSettings();
    }

    public ESWebViewRichText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    /**
     * 初始配置
     */
    public final void initSettings() {
        setScrollBarStyle(SCROLLBARS_OUTSIDE_OVERLAY);
        WebSettings settings = getSettings();
        settings.setSupportZoom(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setWebViewClient(new CustomWebViewClient());
    }

    /**
     * 本地写入数据
     */
    @Override
    public final void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding,
                                    String historyUrl) {
        // A head holding the style is prepended, and a width limit is added to every img tag by
        // plain text replacement. The data argument must not be null, because replace is called on
        // it.
        super.loadDataWithBaseURL(baseUrl, "<html><head>"
                + "<style type=\"text/css\">body{padding-left: 10px;padding-right: 10px;word-wrap:break-word;}</style>"
                + "</head>" + data.replace("<img", "<img style='max-width:100%;height:auto;'"), mimeType, encoding,
                historyUrl);
    }

    /**
     * 链接跳转都会走这个方法
     */
    public class CustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            ARouter
                    .getInstance()
                    .build("/weldemex/webview")
                    .withString("url", url)
                    .navigation(getContext());
            // Returning true stops this view from loading the URL itself; the URL is passed to the
            // route as the url extra instead.
            return true;
        }
    }

}
