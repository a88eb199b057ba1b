/*
 * A TimerTask declared beside the loading dialog; run is its only member.
 */
package com.ralronex.wujiaxinli.commonlib.view.dialog;

import java.util.TimerTask;

class LoadingDialog$1 extends TimerTask {
    @Override
    public final void run() {
        throw null;
    }
}
