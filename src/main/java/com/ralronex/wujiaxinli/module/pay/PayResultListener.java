package com.ralronex.wujiaxinli.module.pay;

/**
 * Hears how a payment started through CommonPayUtils ends: result "0000" is success, "1000" a
 * cancel and any other an error; loading is reported when the pay page is opened.
 */
public interface PayResultListener {
    void onPaySuccess(String orderNo, String message);

    void onPayError(String orderNo, String message);

    void onPayCancel(String orderNo);

    void onPayLoading(String orderNo);
}
