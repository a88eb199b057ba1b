package com.hpplay.sdk.source.api;

/**
 * 录屏结果回调监听器
 */
 public interface IScreenRecorderListener {

    /**
     * 录屏结果回调
     *
     * @param result 录屏结果
     */
    void onRecordStatus(int result,String  uid);

    /**
     *  录屏完成回调
     */
    void onRecordComplete(String  uid);
    /**
     * 录屏错误回调
     *
     * @param errorCode 具体错误码
     * @param msg       错误码消息
     */
    void onError(int errorCode, String msg);

}
