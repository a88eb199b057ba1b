/*
 * Reacts to a dialog being dismissed by handing its owner, the dialog fragment and the dialog
 * interface to a static handler chosen by mode.
 */
package com.baijiayun.liveuibase.toolbox.questionanswer;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.baijiayun.livebase.base.BaseDialogFragment;
import com.baijiayun.videoplayer.ui.activity.BaseActivity;

public final class QADismissListener implements DialogInterface.OnDismissListener {
    public final DialogFragment dialogFragment;
    public final int mode;
    public final Object owner;

    public QADismissListener(Object owner, DialogFragment dialogFragment, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.dialogFragment = dialogFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Mode 0 pairs a QAInteractiveWindow with the livebase BaseDialogFragment, while any other
        // mode pairs a BaseActivity with the playback BaseDialogFragment; both fields are cast on
        // dismiss, so the constructor arguments must match the mode.
        switch (this.mode) {
            case 0:
                QAInteractiveWindow.onSendDialogDismiss((QAInteractiveWindow) this.owner, (BaseDialogFragment) this.dialogFragment, dialogInterface);
                return;
            default:
                BaseActivity.onDialogDismiss((BaseActivity) this.owner, (com.baijiayun.videoplayer.ui.playback.BaseDialogFragment) this.dialogFragment, dialogInterface);
                return;
        }
    }
}
