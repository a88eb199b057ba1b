/*
 * Logs the outcome of adding userId to the IM blacklist. Success and failure are only logged
 * through SYCallHelper.logDebug, and nothing else is told.
 */
package com.ralronex.call;

import com.hyphenate.EMCallBack;

class SYCallHelper$3 implements EMCallBack {
    public SYCallHelper$3(SYCallHelper helper, String userId) {
        this.helper = helper;
        this.userId = userId;
    }

    public final SYCallHelper helper;

    public final String userId;

    @Override
    public final void onError(int code, String error) {
        SYCallHelper.logDebug(helper, "加入黑名单失败 code:" + code + ", error:" + error);
    }

    @Override
    public final void onSuccess() {
        SYCallHelper.logDebug(helper, "加入黑名单成功 userId:" + userId);
    }
}
