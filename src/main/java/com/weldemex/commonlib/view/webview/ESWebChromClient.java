/*
 * Chrome client for ProgressWebView. It shows page alerts as dialogs, serves JavaScript prompt()
 * calls as the native bridge, drives the overlay progress bar, forwards titles and opens an image
 * picker for file inputs. progressWebView, gson and commonHandler must be set before any callback
 * runs, as the ProgressWebView constructor does. The pending filePathCallback is shared with
 * BridgePluginContext, which answers it when the picker returns.
 */
package com.weldemex.commonlib.view.webview;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.R;
import androidx.appcompat.app.AlertDialog;

import com.baijiayun.liveshow.ui.MultiCallbackHandler;
import com.ralronex.common.env.AppServerConfig;
import com.weldemex.commonlib.util.log.L;
import com.weldemex.commonlib.view.webview.bridge.BaseBridgeHandler;
import com.weldemex.commonlib.view.webview.bridge.Bridge;
import com.weldemex.commonlib.view.webview.bridge.BridgeHandlerCommon;
import com.weldemex.commonlib.view.webview.bridge.IBridgeHandler;
import com.weldemex.commonlib.view.webview.system.WebBridgeHelper;
import com.google.gson.Gson;

public class ESWebChromClient extends WebChromeClient {

    public ProgressWebView progressWebView;
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Request code 0x101 (257); BridgePluginContext matches it to recognise the picker's result.
     */
    public static final int PICK_CODE = 0x101;
    public static final int defaultCode = 0;
    public BridgeHandlerCommon commonHandler;
    public Gson gson;

    /**
     * result.confirm() runs right after show(), so the page's alert() returns at once while the
     * dialog stays up. Returning true stops WebView's own dialog. The key listener returns false,
     * leaving keys such as back to default dialog handling.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        AlertDialog.Builder builder =
            new AlertDialog.Builder(
                view.getContext(), R.style.Theme_AppCompat_Light_Dialog_Alert);
        builder
            .setTitle("提示")
            .setMessage(message)
            .setPositiveButton("确定", null);
        builder.setOnKeyListener(
            new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return false;
                }
            });
        builder.create().show();
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
        final ProgressWebView progressWebView = this.progressWebView;
        L.log(Log.DEBUG, "SY-hybrid", "onJsPrompt url=" + url + " message=" + message);
        // For pages that AppServerConfig.isAppPage rejects, the prompt is cancelled and no handler
        // runs.
        if (!AppServerConfig.isAppPage(url)) {
            result.cancel();
            return true;
        }
        try {
            final Bridge bridge = gson.fromJson(message, Bridge.class);
            // Async handlers keep result as their pipe and confirm it later themselves.
            bridge.setCallbackPipe(result);
            // The common handler is tried first, then the handler registered for the bridge's
            // business; a null string means neither handled it.
            String callbackStr = commonHandler.handle(bridge, progressWebView.getBasisView());
            if (callbackStr == null) {
                final String business = bridge.getBusiness();
                final IBridgeHandler bridgeHandler = (IBridgeHandler) WebBridgeHelper.handlers.get(business);
                if (bridgeHandler != null) {
                    callbackStr = bridgeHandler.handle(bridge, progressWebView.getBasisView());
                }
            }
            if (callbackStr == null) {
                L.log(Log.DEBUG, "SY-hybrid", "无法找到 bridge handler action");
                // An unhandled async call gets its code -1 reply here because no handler will
                // confirm it later.
                if (bridge.isAsync()) {
                    result.confirm(BaseBridgeHandler.buildCodeResult(-1, "无法找到 bridge handler action"));
                }
            }

            // Sync calls are always confirmed here, even with a null string.
            if (!bridge.isAsync()) {
                L.log(Log.DEBUG, "SY-hybrid", "onJsPrompt result:" + callbackStr);
                result.confirm(callbackStr);
            }
        } catch (Exception e) {
            // Malformed JSON or a handler exception still answers the prompt, with code -1 and the
            // exception message.
            result.confirm(BaseBridgeHandler.buildCodeResult(-1, e.getMessage()));
            L.log(Log.WARN, "SY-hybrid", "处理 bridge 报错" + Log.getStackTraceString(e));
        }
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        final ProgressWebView progressWebView = this.progressWebView;
        // At 100 the bar is hidden; any lower value shows it again, so a new page load brings it
        // back.
        if (newProgress == 100) {
            // 加载完毕隐藏进度条
            progressWebView.progressBar.setVisibility(View.GONE);
        } else {
            // 更新进度
            if (progressWebView.progressBar.getVisibility() == View.GONE) {
                progressWebView.progressBar.setVisibility(View.VISIBLE);
            }
            progressWebView.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

        // Titles found inside the current URL are skipped, because WebView may report URL text as
        // the title of a page that has none.
        if (title != null && !view.getUrl().contains(title)) {
            if (progressWebView.titleCallback != null) {
                progressWebView.titleCallback.onTitleReceived(title);
            }
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView,
                                     ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // Stores the callback for BridgePluginContext.onActivityResult. Then an image-only picker
        // starts from the host activity, whatever fileChooserParams ask for. attachActivity must
        // have run first. Returning true tells WebView the callback will be invoked later.
        this.filePathCallback = filePathCallback;
        Intent photoPickIntent = new Intent(Intent.ACTION_PICK);
        //从所有图片中进行选择
        photoPickIntent.setType("image/*");//查看类型
        progressWebView.hostActivity.startActivityForResult(photoPickIntent, PICK_CODE);
        BridgePluginContext pluginContext = progressWebView.getBridgePluginContext();
        pluginContext.resultReceiver =
            new MultiCallbackHandler(this, 18);
        return true;
    }
}
