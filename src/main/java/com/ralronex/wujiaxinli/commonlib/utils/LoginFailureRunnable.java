/*
 * Runnable that the WeChat login flow posts to the main thread; when run, it passes the
 * IOException's text to the login helper's failure notification with code 0 in both branches.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import java.io.IOException;

public final class LoginFailureRunnable implements Runnable {
    public final int type;
    public final IOException error;

    public LoginFailureRunnable(IOException e, int type) {
        this.type = type;
        this.error = e;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                WeChatLoginHelper.getInstance().notifyFailure(0, this.error.toString());
                return;
            default:
                WeChatLoginHelper.getInstance().notifyFailure(0, this.error.toString());
                return;
        }
    }
}
