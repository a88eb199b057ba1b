package com.ralronex.call;

/**
 * Invoked only through SYCallHelper.eventListener. Every call site checks for null, so an unset
 * listener means events are dropped.
 */
public interface OnCallEventListener {


    /**
     * 根据channelName生成rtc token
     *
     * @param channelName
     */
    void onGenerateToken(String channelName, onRtcTokenCallback callback);

    /**
     * 是否繁忙
     */
    boolean isOtherBusy();

    /**
     * 来电
     */
    void onIncomingCall(String fromUserId, String channelName);

    /**
     * 拨打/接通
     */
    void onCallStart();

    /**
     * 结束通话
     */
    void onEndCall(String fromUserId);

    /**
     * 错误回调
     * code
     * desc
     */
    void onCallError(int code, String desc);


    /**
     * token 过期
     */
    void onTokenExpired();

}
