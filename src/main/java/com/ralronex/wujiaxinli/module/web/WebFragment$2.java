/*
 * Chrome client that turns JavaScript prompt() calls into native bridge calls, tracks load
 * progress to reveal the page, and routes file chooser requests to the picture selector. A prompt
 * message is parsed as JSON into a Bridge and tried first against the fragment's common handler.
 * If that gives nothing, it goes to the handler registered under the bridge's business name. Sync
 * calls answer through confirm at once, while async ones keep the prompt result as their callback
 * pipe for later.
 */
package com.ralronex.wujiaxinli.module.web;

import callbacks.CallbackDispatcher;

import android.util.Log;
import android.view.View;

import com.ralronex.common.env.AppServerConfig;
import com.ralronex.wujiaxinli.module.web.bridge.BaseBridgeHandler;
import com.ralronex.wujiaxinli.module.web.bridge.Bridge;
import com.ralronex.wujiaxinli.module.web.bridge.IBridgeHandler;
import com.ralronex.wujiaxinli.module.web.system.BasisView;
import com.ralronex.wujiaxinli.module.web.system.WebBridgeHelper;
import com.tencent.smtt.sdk.WebChromeClient;

class WebFragment$2 extends WebChromeClient {
    public final WebFragment hostFragment;

    public WebFragment$2(WebFragment webFragment) {
        super();
        this.hostFragment = webFragment;
    }

    @Override
    public boolean onJsPrompt(com.tencent.smtt.sdk.WebView webView, String url, String message, String defaultValue, com.tencent.smtt.export.external.interfaces.JsPromptResult result) {
        BasisView view = this.hostFragment.basisView;

        Log.d("SY-hybrid", ":onJsPrompt url=" + url + " message=" + message);
        // Prompts from pages that AppServerConfig does not accept as app pages are cancelled but
        // still reported as handled, so no bridge code runs for them.
        if (!AppServerConfig.isAppPage(url)) {
            result.cancel();
            return true;
        }
        try {
            Bridge bridge = this.hostFragment.mGson.fromJson(message, Bridge.class);
            bridge.setCallbackPipe(result);
            String retValue = this.hostFragment.bridgeHandler.handle(bridge, view);

            // A null from the common handler falls through to the registry lookup by business
            // name. An unknown business also yields null here.
            if (retValue == null) {
                String business = bridge.getBusiness();
                IBridgeHandler handler = (IBridgeHandler) WebBridgeHelper.bridgeHandlers.get(business);
                if (handler != null) {
                    retValue = handler.handle(bridge, view);
                }
            }
            // When no handler returns a value, an async call is failed at once with code -1. A
            // sync call is instead confirmed below with an empty string.
            if (retValue == null) {
                if (bridge.isAsync()) {
                    result.confirm(BaseBridgeHandler.buildCodeResult(-1, "无法找到 bridge handler action"));
                }
                retValue = "";
            }
            if (!bridge.isAsync()) {
                Log.d("SY-hybrid", ":onJsPrompt result:" + retValue);
                result.confirm(retValue);
            }
        } catch (Exception e) {
            // Parse or handler errors confirm the prompt with code -1 and the exception message,
            // so the page's prompt() call still gets an answer.
            result.confirm(BaseBridgeHandler.buildCodeResult(-1, e.getMessage()));
            Log.w("SY-hybrid:处理 bridge 报错", e);
        }
        return true;
    }

    @Override
    public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
        // At 100 the page is marked loaded and shown, and the status layout is set to 4. Status 2
        // only appears before the first full load, because pageLoaded is never cleared afterwards.
        if (newProgress == 100) {
            this.hostFragment.pageLoaded = true;
            this.hostFragment.webView.setVisibility(View.VISIBLE);
            if (this.hostFragment.pageStatuesLayout != null) {
                this.hostFragment.pageStatuesLayout.setCurrentStatues(4);
            }
            this.hostFragment.webView.requestFocus(View.FOCUS_UP | View.FOCUS_DOWN);
        } else {
            if (!this.hostFragment.pageLoaded && this.hostFragment.pageStatuesLayout != null) {
                this.hostFragment.pageStatuesLayout.setCurrentStatues(2);
            }
        }
    }

    @Override
    public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.sdk.ValueCallback filePathCallback, com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {
        // The callback is parked on the fragment. deliverFileChooserResult later hands it the
        // chosen URIs and clears it.
        this.hostFragment.filePathCallback = filePathCallback;
        com.ralronex.common.mediaselector.PictureSelectorActivity.Companion.startSelector(this.hostFragment.requireContext(), 1, new CallbackDispatcher(this.hostFragment, 27));
        return true;
    }
}
