package com.ralronex.common.network.exception;

import android.text.TextUtils;

import com.ralronex.common.bean.BaseEntity;

/**
 * A failed request as CommonSubscriber hands it on: the code (business code, HTTP status, or "0"
 * for a network failure) and the message to show. The callers read the message under several
 * names; each of them holds the same text.
 */
public class ApiException extends Exception {

    public String code;
    public String message;
    public String errorCode, errorMessage, msg, errorMsg, displayMessage, apiMessage;

    /** The response entity of a business failure, so that handleError can read its payload. */
    public BaseEntity entity;

    /** A "yes"/"no" flag of the failed request that some screens check (join, access, empty). */
    public String flag;

    public ApiException(String message) {
        this("0", message);
    }

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
        this.message = message;
        sync();
    }

    /**
     * After an HTTP error has set code and message (the body's message, or Retrofit's
     * "HTTP 404 ..." text), the shown text falls back to a general one when there is none.
     */
    public void handleHttpError() {
        if (TextUtils.isEmpty(message)) {
            message = "网络异常，请稍后重试";
        }
        sync();
    }

    private void sync() {
        errorCode = code;
        errorMessage = msg = errorMsg = displayMessage = apiMessage = message;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public String getFlag() {
        return flag;
    }

    public String getJoinFlag() {
        return flag;
    }

    public String getNoAccessFlag() {
        return flag;
    }

    public String getShowEmpty() {
        return flag;
    }
}
