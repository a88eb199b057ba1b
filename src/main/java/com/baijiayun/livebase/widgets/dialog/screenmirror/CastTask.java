/*
 * Wraps one deferred call as a Runnable: the constructor stores a target, an argument and a type
 * code, and run casts both to what the chosen handler expects and calls it once. Types 0, 1 and 2
 * pass a CastBean to static handlers on ScreenMirrorDialog$3, and any other value passes a List to
 * the dialog's device list handler.
 */
package com.baijiayun.livebase.widgets.dialog.screenmirror;

import com.hpplay.sdk.source.bean.CastBean;

import java.util.List;

// Runs a cast or device list handler selected by type.
public final class CastTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final int type;

    public CastTask(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // The casts are checked only here, so the target and argument must match the type code
        // given at construction or run throws ClassCastException.
        switch (this.type) {
            case 0:
                ScreenMirrorDialog$3.handleStopResult((ScreenMirrorDialog$3) this.target, (CastBean) this.argument);
                return;
            case 1:
                ScreenMirrorDialog$3.handleStartResult((ScreenMirrorDialog$3) this.target, (CastBean) this.argument);
                return;
            case 2:
                ScreenMirrorDialog$3.handleCastResult((ScreenMirrorDialog$3) this.target, (CastBean) this.argument);
                return;
            default:
                ScreenMirrorDialog.handleDeviceListUpdate((ScreenMirrorDialog) this.target, (List) this.argument);
                return;
        }
    }
}
