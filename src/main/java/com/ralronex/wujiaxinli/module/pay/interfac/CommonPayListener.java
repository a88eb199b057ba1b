package com.ralronex.wujiaxinli.module.pay.interfac;

/**
 * 支付结果回调
 */

public interface CommonPayListener {
    /**
     * 支付结果
     *
     * @param orderId   订单号
     * @param payStatus 支付状态
     * @param payType   支付类型
     */

    void onPayResult(String orderId, String payStatus, String payType);

}
