/*
 * Shows a titled popup that loads a signed web page in an embedded WebView. onCreateContentView
 * must run first to inflate the layout and configure the WebView. loadUrl then builds sorted query
 * parameters from the class and user, signs them with an MD5 over those parameters plus a fixed
 * key, and loads the result. The close icon runs a caller-supplied Runnable, and onDestroy tears
 * the WebView down.
 */
package com.baijiayun.liveuibase.toolbox.browser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.base.BaseTitleWindow2;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * 打开网页弹窗。
 */
public class SyBrowserWindow extends BaseTitleWindow2 {

    private BJWebViewImpl webView;
    private Runnable onCloseListener;
    private static final String CHANNEL = "bjy";
    /**
     * Appended only to the text being signed; it never appears in the loaded URL.
     */
    private static final String SECRET = "YOUR_SIGN_SECRET";

    public SyBrowserWindow(Context context) {
        super(context);
        title("打开网页");
        showFull(false);
        showSync(false);
        showScaleIcon(false);
        showClose(true);
        // Close clicks go through onCloseClick; if no listener has been set, a click is only
        // reported to the tracker.
        ivClose.setOnClickListener(this::onCloseClick);
    }

    /**
     * 关闭按钮点击事件：
     * <p>
     * - 调用 {@link Runnable} 类型的 {@link SyBrowserWindow#onCloseListener}，并上报点击。
     *
     * @param v the clicked view.
     */
    private void onCloseClick(View v) {
        if (onCloseListener != null) {
            onCloseListener.run();
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the UTF-8 bytes, or an empty string if hashing
     * throws.
     */
    private static String md5(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digested = md.digest(input.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digested) {
                // A negative byte is formatted as its unsigned value, so -1 becomes ff and 10
                // becomes 0a; each byte yields exactly two digits.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Needs onCreateContentView to have run first, because webView is assigned there. TreeMap
     * orders the keys as channel, class_id, user_name, user_number, so for class 42 the signed
     * text is channel=bjy&class_id=42&user_name=…&user_number=…& followed by the key.
     */
    public void loadUrl(String url, long classId, IUserModel userModel) {
        Map<String, String> p = new TreeMap<>();
        p.put("class_id", String.valueOf(classId));
        p.put("user_name", userModel.getName());
        p.put("user_number", userModel.getNumber());
        p.put("channel", CHANNEL);

        // 按 TreeMap 顺序（ASCII 升序）拼接所有参数
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : p.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=").append(entry.getValue());
        }
        // 末尾追加 & 与密钥
        sb.append("&").append(SECRET);

        // MD5 签名
        String sign = md5(sb.toString());

        // URL 编码并拼接
        Uri.Builder builder = Uri.parse(url).buildUpon();
        // The sign covers the raw values, while appendQueryParameter percent-encodes them in the
        // URL only.
        for (Map.Entry<String, String> entry : p.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        builder.appendQueryParameter("sign", sign);

        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(builder.build().toString());
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreateContentView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.window_sy_browser, rlContentContainer);
        webView = rlContentContainer.findViewById(R.id.sy_browser_web_view);

        webView.enableJavaScript(null, null);
        // Lets an https page load http subresources.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setWebViewClient(new BJWebViewImpl.BJWebViewClient());
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Child views are removed and the WebView is detached from its parent before destroy;
            // setting the field to null makes a repeated call skip this block.
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * {@link SyBrowserWindow#onCloseClick(View)}
     *
     * @param onCloseListener 设置关闭 {@link SyBrowserWindow} 对应的关闭按钮的点击事件，是一个 {@link Runnable} 类型。
     */
    public void setOnCloseListener(Runnable onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    @Override
    public boolean hasTeacherOrAssistantAuth() {
        return true;
    }
}
