package com.veldavan.face.network;

/** Answer of one request to the verify backend. */
public interface APICallback<T> {
    void onSuccess(T t);

    /** code, message, and where the error came from (e.g. "SERVER"). */
    void onError(String code, String message, String source);
}
