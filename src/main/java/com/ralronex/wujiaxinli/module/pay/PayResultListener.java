package com.ralronex.wujiaxinli.module.pay;

/**
 * A payment's outcome as the ordering screens take it, by result code: "0000" success, "1000"
 * cancelled by the user, any other code failure.
 */
public interface PayResultListener {
    void onPaySuccess(String orderNo, String message);

    void onPayError(String orderNo, String message);

    void onPayCancel(String orderNo);

    void onPayLoading(String orderNo);
}
