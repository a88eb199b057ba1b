/*
 * Shows a captcha web page in a transparent activity started for a result, and returns the outcome
 * to its caller. onCreate reads the server env and page url extras, writes env cookies for the
 * page's parent domain, loads the page and registers a native_nav JavaScript bridge. The bridge's
 * pass callback posts a SetResultRunnable, which returns RESULT_OK with the captcha extras. Its
 * close callback goes through onBackPressed, which returns RESULT_CANCELED. onDestroy removes the
 * bridge and destroys the WebView.
 */
package com.ralronex.common.verification;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;


import com.ralronex.baselib.R;
import com.ralronex.common.env.ServerEnv;
import com.ralronex.common.utils.AppUtil;
import com.ralronex.common.verification.interfaces.NavJavaScriptInterface;
import com.ralronex.common.verification.interfaces.VerificationCodeListenerInner;

import java.util.ArrayList;
import java.util.List;

public class VerificationCodeActivity extends AppCompatActivity {

    /**
     * Set in onCreate and set to null in onDestroy, so code that may run later must check for
     * null.
     */
    public WebView webView;

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Android 9 and later the WebView data directory suffix must be set before any WebView
        // is created in the process. The call throws if one already exists, and that is caught and
        // logged so the screen still opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WebView.setDataDirectorySuffix(android.app.Application.getProcessName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        setTheme(R.style.ActivityTransparentTheme);
        setContentView(R.layout.base_dialog_fragment_verification);

        String env = getIntent().getStringExtra("extra_server_env");
        String url = getIntent().getStringExtra("extra_h5_url");
        webView = findViewById(R.id.webView);

        List<String> cookies = new ArrayList<>();
        // valueOf needs the extra to name a ServerEnv constant. PRE gets stage cookies and every
        // other env gets empty ENV values, in both spellings.
        if (ServerEnv.valueOf(env) == ServerEnv.PRE) {
            cookies.add("ENV=stage");
            cookies.add("env=stage");
        } else {
            cookies.add("ENV=");
            cookies.add("env=");
        }

        String host = Uri.parse(url).getHost();
        if (null != host) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Each cookie is set on the host from its first dot onward, so for a host a.b.com it
            // goes on .b.com and is shared with b.com's subdomains.
            for (String cookie : cookies) {
                // 写到上一级域名，子域名共享
                cookieManager.setCookie(host.substring(host.indexOf(".")), cookie);
            }

            CookieManager.getInstance().flush();
        }

        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads each navigated url in this same WebView and returns true, so the system
                // does not pass it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);// 设置支持javascript脚本

        webSettings.setSupportZoom(true);// 设置可以支持缩放
        webSettings.setUseWideViewPort(true);// 扩大比例的缩放
        webSettings.setLoadWithOverviewMode(true);// 是否使用预览模式加载界面

        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setBuiltInZoomControls(false);// 设置内置的缩放控件
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setAllowFileAccess(false);

        //不允许js访问file域下内容
        webSettings.setAllowFileAccessFromFileURLs(false);
        //不允许file域下的js访问任何域下内容
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //开启https访问http
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        boolean isDebug = AppUtil.isDebug(this);
        if (isDebug) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        //文本自动缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


        NavJavaScriptInterface navJavaScriptInterface = new NavJavaScriptInterface();
        navJavaScriptInterface.listener = new VerificationCodeListenerInner() {
            @Override
            public void onVerificationPassed(String jsonWithCaptchaId, String jsonWithCaptchaData) {
                // Posted with runOnUiThread so that setResult and finish run on the UI thread,
                // whatever thread the bridge calls from.
                runOnUiThread(new SetResultRunnable(VerificationCodeActivity.this, jsonWithCaptchaId, jsonWithCaptchaData));
            }

            @Override
            public void onClose() {
                // Closing from the page is handled like the back key: the result is cancelled and
                // the activity finishes.
                VerificationCodeActivity.this.onBackPressed();
            }
        };

        // The page reaches the bridge as window.native_nav, and onDestroy removes it under the
        // same name.
        webView.addJavascriptInterface(navJavaScriptInterface, "native_nav");

        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();

        // The bridge is removed before destroy, and the field is then set to null, so a second
        // pass does not touch a destroyed WebView.
        if (null != webView) {
            webView.removeJavascriptInterface("native_nav");
            webView.destroy();
            webView = null;
        }
    }

}
