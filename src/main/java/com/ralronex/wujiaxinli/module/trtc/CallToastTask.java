/*
 * Runs on a handler or executor and, by mode, either makes the string the call helper's current
 * user or shows it as a toast.
 */
package com.ralronex.wujiaxinli.module.trtc;

import com.ralronex.call.SYCallHelper;
import com.ralronex.common.utils.ToastUtil;

public final class CallToastTask implements Runnable {
    // 0... setCurrentUser
    // 其它... toast
    public final int mode;
    public final String message;
    public CallToastTask(String message, int mode) {
        this.mode = mode;
        this.message = message;
    }
    @Override
    public final void run() {
        // Only mode 0 treats message as a user id; every other value, not just 1, shows the toast.
        switch (mode) {
            case 0: {
                TRTCManager.TimCertConfig config = TRTCManager.certConfig;
                SYCallHelper.getInstance().setCurrentUser(message);
                break;
            }
            default:
                ToastUtil.showToast(0, message);
        }
    }
}
