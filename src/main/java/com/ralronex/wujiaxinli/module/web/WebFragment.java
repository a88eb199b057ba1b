/*
 * Fragment hosting a web page that talks to native code. It reads the page URL from its arguments,
 * configures the web view, installs two JavaScript interfaces and the two client classes, seeds
 * cookies for the page's domain, and then loads the page. The BasisView it owns lets bridge
 * handlers run script, pick a picture or close the page. Picture picking shares one delivery path
 * with the web file chooser through deliverFileChooserResult. Lifecycle callbacks send pageAppear
 * and pageDisappear events into the page.
 */
package com.ralronex.wujiaxinli.module.web;

import callbacks.CallbackDispatcher;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.ralronex.common.SystemMediaSelector;
import com.ralronex.common.activity.BaseWebFragment;
import com.ralronex.common.mediaselector.PictureSelectorActivity;
import com.ralronex.common.utils.AppUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.UrlUtils;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;
import com.ralronex.wujiaxinli.module.web.bridge.BridgeHandlerCommon;
import com.ralronex.wujiaxinli.module.web.interfaces.NavBaseInformationJavaScriptInterface;
import com.ralronex.wujiaxinli.module.web.interfaces.NavJavaScriptInterface;
import com.ralronex.wujiaxinli.module.web.system.BasisView;
import com.ralronex.wujiaxinli.module.web.system.JsBuildUtil;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WebFragment extends BaseWebFragment {
    public WebView webView;
    public PageStatuesLayout pageStatuesLayout;
    public String url = null;
    /**
     * Set by the chrome client when progress first reaches 100. Nothing in this fragment resets
     * it, so later loads no longer show the loading status.
     */
    public boolean pageLoaded = false;

    /**
     * Used by the chrome client to parse each prompt message into a Bridge.
     */
    public final Gson mGson = new Gson();

    // JS Bridge 通用处理器
    public final BridgeHandlerCommon bridgeHandler = new BridgeHandlerCommon();

    // 当前 WebView 的 view 能力句柄
    public final BasisView basisView = new BasisView() {
        @Override
        public Context getContext() {
            return WebFragment.this.getContext();
        }

        @Override
        public void showMessage(String js) {
            // Runs the script in the page and discards its return value.
            webView.evaluateJavascript(js, null);
        }

        @Override
        public void showResult(HashMap data) {
            // no-op
        }

        @Override
        public void showProgress() {
            // no-op
        }

        @Override
        public void dismissProgress() {
            // no-op
        }

        @Override
        public void handleBridgeCall(BasisView.OnPictureSelectCallback callback) {
            // The callback is stored before the selector launches so deliverFileChooserResult can
            // answer it. A second call before delivery replaces the first, which is then never
            // answered.
            pendingPickCallback = callback;
            PictureSelectorActivity.Companion.startSelector(requireContext(), 1, new CallbackDispatcher(WebFragment.this, 27));
        }

        @Override
        public void finishView() {
            // 通知宿主关闭页面
            Bundle result = new Bundle();
            // The empty bundle is only a signal. The parent fragment manager hands it to the
            // listener registered for the close_page key.
            getParentFragmentManager().setFragmentResult("close_page", result);
        }
    };

    // 文件选择回调（onShowFileChooser 用）
    public ValueCallback filePathCallback;
    // pickMedia 模式下的回调
    public BasisView.OnPictureSelectCallback pendingPickCallback;

    /**
     * 文件选择结果回调（同时支持 onShowFileChooser 和 pickMedia 两种场景）
     */
    public final void deliverFileChooserResult(Uri[] uris) {
        // Both kinds of pending callback are served from the same URI array, and each is cleared
        // after use, so a result reaches it at most once. The file chooser receives the raw array,
        // null included.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uris);
            filePathCallback = null;
        }
        if (pendingPickCallback != null) {
            String path = null;
            // Only the first URI counts for picture picking. It is copied into a cache file and
            // the absolute path is handed over, while null or empty input yields a null path.
            if (uris != null && uris.length > 0) {
                File file = SystemMediaSelector.Companion.copyToCacheFile(getContext(), uris[0]);
                path = file.getAbsolutePath();
            }
            pendingPickCallback.onPictureSelected(path);
            pendingPickCallback = null;
        }
    }

    @Override
    public void destroy() {
        webView.destroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("url");
            // The common parameters are appended as soon as the URL is read, so the page is loaded
            // with them.
            url = UrlUtils.appendCommonParams(url);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_js_webview_without_scroll, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Each onViewCreated looks up a fresh web view, so the old one is destroyed together with
        // its view.
        webView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The built script URL dispatches a pageDisappear event into the page. onResume sends
        // pageAppear the same way.
        String url = JsBuildUtil.buildDispatchScript("pageDisappear");
        Log.d("SY-hybrid", "onPause 调用js " + url);
        webView.loadUrl(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        String url = JsBuildUtil.buildDispatchScript("pageAppear");
        Log.d("SY-hybrid", "onResume 调用js " + url);
        webView.loadUrl(url);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.top_layout).setVisibility(View.GONE);

        webView = view.findViewById(R.id.webView);
        pageStatuesLayout = view.findViewById(R.id.sl);

        // Status 4 matches what the chrome client sets once progress reaches 100.
        pageStatuesLayout.setCurrentStatues(4);

        WebSettings webSettings = webView.getSettings();
        //设置字符编码，避免中文乱码
        webSettings.setDefaultTextEncodingName("UTF-8");

        //设置是否允许执行JavaScript脚本，默认为false。设置为true，会引起XSS攻击，请谨慎使用。
        webSettings.setJavaScriptEnabled(true);

        //是否下载支持缩放网页，默认true即可
        webSettings.setSupportZoom(true);

        //自适应屏幕，将图片调整适合WebView大小
        webSettings.setUseWideViewPort(true);

        //自适应屏幕，将图片调整适合WebView大小
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setBlockNetworkImage(false);

        webSettings.setAllowContentAccess(true);

        webSettings.setDomStorageEnabled(true);
        // setting cache off
        webSettings.setAppCacheEnabled(false);
        //设置是否支持缩放，设置以后底部会有缩放工具，我们一般用手势缩放。
        webSettings.setBuiltInZoomControls(false);
        //自动播放音频，不需要用户触发
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        //兼容模式：https中仅允许部分被动http资源（如图片），不加载http脚本和框架
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        //调试包开启 WebView 远程调试
        if (AppUtil.isDebug(getContext())) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // 设置支持网页调用系统原生方法
        webView.addJavascriptInterface(new NavJavaScriptInterface(getActivity(), webView, null), "native_nav");
        webView.addJavascriptInterface(new NavBaseInformationJavaScriptInterface(null), "native_base_information");
        // Both clients hold this fragment and read or write its public fields directly.
        webView.setWebViewClient(new WebFragment$1(this));
        webView.setWebChromeClient(new WebFragment$2(this));

        // With no URL, the web view is still fully configured but nothing is loaded.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        List<String> handledKeys = new ArrayList<>();
        // Each entry is written as a whole cookie string, a name with an empty value.
        handledKeys.add("ENV=");
        handledKeys.add("env=");

        // javascript: URLs skip cookie seeding and are loaded as they are.
        if (!url.startsWith("javascript:")) {
            Uri uri = Uri.parse(url);
            String domain = uri.getHost();
            // handledKeys is never empty at this point, so only a URL without a host takes this
            // early load with no cookies.
            if (handledKeys.isEmpty() || domain == null) {
                webView.loadUrl(url);
                return;
            }
            CookieManager cookieMgr = CookieManager.getInstance();
            cookieMgr.setAcceptCookie(true);
            // Everything from the first dot onward becomes the cookie domain, so host a.b.c gives
            // .b.c and covers its sibling subdomains. A host without a dot is used whole.
            final int firstDot = domain.indexOf(".");
            if (firstDot != -1) {
                domain = domain.substring(firstDot);
            }
            for (String key : handledKeys) {
                cookieMgr.setCookie(domain, key);
            }
            // Flushing stores the cookies before the load that follows.
            CookieManager.getInstance().flush();
        }
        webView.loadUrl(url);
    }

}
