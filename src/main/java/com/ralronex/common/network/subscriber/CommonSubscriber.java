/*
 * Base RxJava observer that turns every request outcome into one of two callbacks, handleSuccess
 * or handleError. onNext checks business status on BaseEntity and BaseErrorEntity results and
 * passes every other type straight through. onError maps HTTP, network and parsing failures to an
 * ApiException that carries a code and a user-facing message.
 */
package com.ralronex.common.network.subscriber;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.MalformedJsonException;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.bean.BaseErrorEntity;
import com.ralronex.common.network.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.ResponseBody;
import okhttp3.internal.http2.StreamResetException;

import retrofit2.HttpException;

/**
 * 网络请求公共订阅者，负责请求异常情况处理，
 * 包括：
 * HTTP错误、网络超时、连接断开、连接异常、以及接口返回错误的业务错误
 */
public abstract class CommonSubscriber<T> implements Observer<T> {

    private static final String TAG = "CommonSubscriber";

    /**
     * Left empty, so the Disposable is dropped, and a subclass that needs to cancel the request
     * must override this method.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(T t) {
        try {
            // A BaseEntity counts as success only when its code is 0; any other code, e.g. 401,
            // becomes an ApiException with code 401 and the entity's message, with the entity
            // attached for the handler.
            if (t instanceof BaseEntity) {
                BaseEntity baseEntity = (BaseEntity) t;
                if (baseEntity.getCode() != 0) {
                    ApiException apiException = new ApiException(baseEntity.getCode() + "" , baseEntity.getMessage());
                    apiException.entity = baseEntity;
                    handleError(apiException);
                } else {
                    handleSuccess(t);
                }
            } else if (t instanceof BaseErrorEntity) {
                BaseErrorEntity baseErrorEntity = (BaseErrorEntity) t;
                // A BaseErrorEntity succeeds when its error object is null or that object's code
                // is null; only a present code is reported.
                if (baseErrorEntity.error != null && baseErrorEntity.error.getCode() != null) {
                    handleError(new ApiException(baseErrorEntity.error.getCode() + "", baseErrorEntity.error.getMessage()));
                } else {
                    handleSuccess(t);
                }
            } else {
                handleSuccess(t);
            }
        } catch (Exception e) {
            // A throw from handleSuccess or handleError lands here and is reported as an ordinary
            // error, so handleError can be called a second time.
            onError(e);
        }
    }

    @Override
    public final void onError(Throwable e) {
        if(e.getMessage() != null){
            Log.e(TAG, Log.getStackTraceString(e));
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ResponseBody errorBody = httpException.response().errorBody();

            // Starts from the HTTP status, e.g. 404 becomes code 404, and the exception's message;
            // a non-empty message field in the JSON error body replaces that message. The body is
            // read once with string(), which consumes it.
            String errCode = httpException.code() + "";
            String errMsg = e.getMessage();

            ApiException apiException = new ApiException(errMsg);
            apiException.message = errMsg;
            apiException.code = errCode;
            //服务器返回错误信息
            if (errorBody != null) {
                try {
                    JsonObject jsonObject = new Gson().fromJson(errorBody.string(), JsonObject.class);
                    JsonElement elementMsg = jsonObject.get("message");
                    if (elementMsg != null && !TextUtils.isEmpty(elementMsg.getAsString())) {
                        apiException.message = elementMsg.getAsString();
                    }
                } catch (Exception e1) {
                    // An unreadable or non-JSON error body is only logged, and the status-based
                    // message is kept.
                    e1.printStackTrace();
                }
            }

            apiException.handleHttpError();
            handleError(apiException);
        } else if (e instanceof MalformedJsonException) {
            // Order matters here: MalformedJsonException, the SSL types, StreamResetException and
            // the socket types all extend IOException, and ConnectException extends
            // SocketException, so each must be tested before its supertype or its specific message
            // is lost.
            handleError(new ApiException("0", "解析数据异常：" + e.getMessage()));
        } else if (e instanceof UnknownHostException) {
            handleError(new ApiException("0", "无法连接服务器，请检查网络设置"));
        } else if (e instanceof SocketTimeoutException) {
            handleError(new ApiException("0", "网络连接超时，请稍后重试"));
        } else if (e instanceof ConnectException) {
            handleError(new ApiException("0", "无法连接服务器，请检查网络后重试"));
        } else if (e instanceof SocketException) {
            handleError(new ApiException("0", "网络连接已断开，请检查网络后重试"));
        } else if (e instanceof SSLPeerUnverifiedException) {
            handleError(new ApiException("0", "网络请求安全校验失败，请稍后重试"));
        } else if (e instanceof SSLHandshakeException) {
            handleError(new ApiException("0", "与服务器建立安全连接失败，请稍后重试"));
        } else if (e instanceof SSLException) {
            handleError(new ApiException("0", "网络连接异常，请稍后重试"));
        } else if (e instanceof StreamResetException) {
            handleError(new ApiException("0", "网络连接已中断，请重试"));
        } else if (e instanceof IOException) {
            handleError(new ApiException("0", "网络异常，请稍后重试"));
        } else if (e.getMessage() != null && e.getMessage().contains("JSON")){
            // Non-IO throwables whose message mentions JSON are treated as parse errors; all
            // others fall to the unknown case, and every non-HTTP case uses code 0.
            handleError(new ApiException("0", "解析数据异常：" + e.getMessage()));
        } else {
            handleError(new ApiException("0", "未知异常：" + e.getMessage()));
        }
    }


    @Override
    public final void onComplete() {
        // Only logs, because results are already delivered through onNext.
        Log.i(TAG, "请求成功");
    }

    public abstract void handleSuccess(T t);

    public abstract void handleError(ApiException ex);
}
