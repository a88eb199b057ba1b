/*
 * Logs the outcome of removing userId from the IM blacklist. Success and failure are only logged
 * through SYCallHelper.logDebug, and nothing else is told.
 */
package com.ralronex.call;

import com.hyphenate.EMCallBack;

class SYCallHelper$4 implements EMCallBack {
    public SYCallHelper$4(SYCallHelper helper, String userId) {
        this.helper = helper;
        this.userId = userId;
    }

    // 成员.
    public final SYCallHelper helper;
    public final String userId;

    @Override
    public final void onError(int code, String error) {
        SYCallHelper.logDebug(helper, "移除黑名单失败 code:" + code + ", error:" + error);
    }

    @Override
    public final void onSuccess() {
        SYCallHelper.logDebug(helper, "移除黑名单成功 userId:" + userId);
    }

}
