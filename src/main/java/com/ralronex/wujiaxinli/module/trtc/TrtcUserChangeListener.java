/*
 * Reacts to user changes: a null user means logged out, so the active call is hung up and the
 * logout task runs 500 ms later; a non-null user starts IM login.
 */
package com.ralronex.wujiaxinli.module.trtc;

import android.os.Handler;

import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.user.UserQB;

// 用户信息发生变更的监听器
public final class TrtcUserChangeListener implements UserManagerQB.OnUserChangeListener {
    public TrtcUserChangeListener(){}

    @Override
    public final void onUserChanged(UserQB newUserInfo) {
        if (newUserInfo == null) {
            TRTCManager.hangUpCall("退出登录");
            new Handler()
                    .postDelayed(
                            new LoginStatusTask(0), 500);
        } else {
            TRTCManager.loginIm(ApplicationProvider.app);
        }
    }
}
