/*
 * Context wrapper that holds the pending file-chooser handler and turns the picker activity's
 * result into the WebView file chooser reply. ESWebChromClient.onShowFileChooser sets
 * resultReceiver after starting the picker. Until then, onActivityResult does nothing.
 */
package com.weldemex.commonlib.view.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import com.baijiayun.liveshow.ui.MultiCallbackHandler;
import com.ralronex.common.utils.ToastUtil;

/**
 * 用于桥接的上下文Context
 */
public class BridgePluginContext<T extends Activity> extends ContextWrapper {

    public interface Callback {}
    public MultiCallbackHandler resultReceiver;

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultReceiver == null) {
            return;
        }
        // The cast requires the handler's target to be an ESWebChromClient.
        ESWebChromClient webChromeClient = (ESWebChromClient) resultReceiver.target;
        if (requestCode != ESWebChromClient.PICK_CODE) {
            resultCode = ESWebChromClient.defaultCode;
        } else {
            if (webChromeClient.filePathCallback != null) {
                // Only an OK result with data yields a Uri. A cancel or missing data replies null,
                // so the page sees the chooser closed with no file.
                if (data != null && resultCode == Activity.RESULT_OK) {
                    webChromeClient.filePathCallback.onReceiveValue(new Uri[]{data.getData()});
                } else {
                    webChromeClient.filePathCallback.onReceiveValue(null);
                }
                // Cleared so the same callback is answered only once.
                webChromeClient.filePathCallback = null;
            } else {
                Activity context = webChromeClient.progressWebView.hostActivity;
                ToastUtil.showToast(0, "发生错误");
            }
        }
    }

    public BridgePluginContext(Context base) {
        super(base);
    }
}
