package com.baijiayun.livebase.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;

/**
 * Show listener of the live library's dialogs (kind 2, from BaseDialogFragment): the dialog window
 * opens without focus so that the activity's hidden system bars stay hidden, and takes focus once
 * it is shown, so that its inputs work.
 */
public final class b implements DialogInterface.OnShowListener {
    public final Object target;
    public final int kind;

    public b(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        ((Dialog) dialog).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
