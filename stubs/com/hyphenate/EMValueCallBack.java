// Stand-in for the Hyphenate (Easemob) IM SDK's value callback: a result, or an error code and text.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);

    default void onProgress(int progress, String status) {
    }
}
