// Stand-in for the Hyphenate (Easemob) IM SDK's result callback: success or an error code and text.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
