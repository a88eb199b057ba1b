// Stand-in for the X5 (TBS) web view SDK, handed on to android.webkit: the full-screen view callback.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
