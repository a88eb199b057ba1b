/*
 * Passes a dialog's show event on to a replaceable listener held in a public field, and clears
 * that field once the dialog's decor view leaves its window. attach must run on a dialog that
 * already has a window. After that, onShow forwards to whichever listener is still set.
 */
package com.weldemex.live.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewTreeObserver;

import com.baijiayun.livebase.base.b;

/**
 * Forwards dialog show events and drops the listener once the dialog window is detached.
 */
final public class DetachableClickListener implements DialogInterface.OnClickListener, DialogInterface.OnShowListener {

    public b showListener;

    public final void attach(final Dialog dialog) {
        dialog.getWindow().getDecorView().getViewTreeObserver().addOnWindowAttachListener(
                new ViewTreeObserver.OnWindowAttachListener() {
                    @Override
                    public void onWindowAttached() {
                    }

                    @Override
                    public void onWindowDetached() {
                        showListener = null;
                    }
                });
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Reading the field once means the null check and the call use the same reference.
        final b listener = this.showListener;
        if (listener != null) {
            listener.onShow(dialog);
        }
    }
}
