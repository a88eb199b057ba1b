/*
 * Turns a click on one of the code dialog's two buttons into a call on a static entry point of
 * ScreenMirrorCodeDialog, holding the dialog and a type fixed at construction.
 */
package com.baijiayun.livebase.widgets.dialog.screenmirror;

import android.view.View;

// Routes a click to the code dialog's handler selected by type.
public final class CodeDialogClickListener implements View.OnClickListener {
    public final ScreenMirrorCodeDialog dialog;
    public final int type;

    public CodeDialogClickListener(ScreenMirrorCodeDialog screenMirrorCodeDialog, int type) {
        this.type = type;
        this.dialog = screenMirrorCodeDialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 cancels, and every other value, including the 1 the dialog passes, confirms.
        switch (this.type) {
            case 0:
                ScreenMirrorCodeDialog.onCancelClick(this.dialog, view);
                return;
            default:
                ScreenMirrorCodeDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
