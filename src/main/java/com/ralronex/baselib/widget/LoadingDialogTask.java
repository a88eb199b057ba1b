/*
 * Timer task whose run throws a NullPointerException each time a timer executes it.
 */
package com.ralronex.baselib.widget;

import java.util.TimerTask;

class LoadingDialogTask extends TimerTask {
    @Override
    public final void run() {
        throw new NullPointerException();
    }
}
