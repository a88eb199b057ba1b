/*
 * Turns a click on one of the screen mirror dialog's buttons into a call on a static
 * ScreenMirrorDialog entry point, chosen by a type fixed at construction.
 */
package com.baijiayun.livebase.widgets.dialog.screenmirror;

import android.view.View;

// Routes a click to the screen mirror dialog's handler selected by type.
public final class ScreenMirrorDialogClickListener implements View.OnClickListener {
    public final ScreenMirrorDialog dialog;
    public final int type;

    public ScreenMirrorDialogClickListener(ScreenMirrorDialog screenMirrorDialog, int type) {
        this.type = type;
        this.dialog = screenMirrorDialog;
    }

    @Override
    public final void onClick(View view) {
        // 0 is close, 1 is refresh and 2 is the mirror code button; every other value falls
        // through to disconnect.
        switch (this.type) {
            case 0:
                ScreenMirrorDialog.onCloseClick(this.dialog, view);
                return;
            case 1:
                ScreenMirrorDialog.onRefreshClick(this.dialog, view);
                return;
            case 2:
                ScreenMirrorDialog.onMirrorCodeButtonClick(this.dialog, view);
                return;
            default:
                ScreenMirrorDialog.onDisconnectClick(this.dialog, view);
                return;
        }
    }
}
