/*
 * Captures an int code and a receiver together with the dialog, so that one of two static
 * ScreenMirrorDialog handlers can run later with those values.
 */
package com.baijiayun.livebase.widgets.dialog.screenmirror;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

// Runs a screen mirror dialog handler selected by type.
public final class ScreenMirrorDialogTask implements Runnable {
    public final ScreenMirrorDialog dialog;
    public final int code;
    public final LelinkServiceInfo info;
    public final int type;

    public ScreenMirrorDialogTask(ScreenMirrorDialog screenMirrorDialog, int code, LelinkServiceInfo lelinkServiceInfo, int type) {
        this.type = type;
        this.dialog = screenMirrorDialog;
        this.code = code;
        this.info = lelinkServiceInfo;
    }

    @Override
    public final void run() {
        // Type 0 runs the status change handler and any other value the scan result handler; both
        // take the code first.
        switch (this.type) {
            case 0:
                ScreenMirrorDialog.handleStatusChange(this.code, this.dialog, this.info);
                return;
            default:
                ScreenMirrorDialog.handleScanResult(this.code, this.dialog, this.info);
                return;
        }
    }
}
