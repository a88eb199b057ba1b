/*
 * A Runnable that, for action 0, logs the user out of the call helper and then out of the IM
 * login; for any other action it shows a login-state failure toast.
 */
package com.ralronex.wujiaxinli.module.trtc;

import com.ralronex.call.SYCallHelper;
import com.ralronex.common.utils.ToastUtil;
import com.tencent.qcloud.tuicore.TUILogin;

public final class LoginStatusTask implements Runnable {
    public final int action;
    public LoginStatusTask(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // Only 0 selects logout; every other value reaches the toast branch.
        switch (this.action) {
            case 0: {
                TRTCManager.TimCertConfig config = TRTCManager.certConfig;
                SYCallHelper.getInstance().logoutUser();
                TUILogin.logout(new TRTCManager$6());
                break;
            }
            default: {
                TRTCManager.TimCertConfig config = TRTCManager.certConfig;
                ToastUtil.showToast(0, "呼叫失败登录状态异常");
                break;
            }
        }
    }
}
