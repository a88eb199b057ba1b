/*
 * Receives the Boolean result of CookieManager.removeAllCookies and does nothing further with it.
 */
package com.weldemex.commonlib.view.webview;

import android.webkit.ValueCallback;

/**
 * the cookie delete callback
 **/
public final class CookieRemovalCallback implements ValueCallback {

    @Override
    public void onReceiveValue(Object result) {
        Boolean removed = (Boolean) result;
    }
}
