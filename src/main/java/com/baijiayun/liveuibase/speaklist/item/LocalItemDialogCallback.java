/*
 * Acts as both button and list callback for a MaterialDialog tied to a LocalItem, passing each
 * event with that item to a static LocalItem handler. Button clicks pick one of three handlers by
 * mode.
 */
package com.baijiayun.liveuibase.speaklist.item;

import android.view.View;

import com.baijia.bjydialog.DialogAction;
import com.baijia.bjydialog.MaterialDialog;

public final class LocalItemDialogCallback implements MaterialDialog.SingleButtonCallback, MaterialDialog.ListCallback {
    public final LocalItem item;
    public final int mode;

    public LocalItemDialogCallback(LocalItem item, int mode) {
        this.mode = mode;
        this.item = item;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        switch (mode) {
            case 0:
                LocalItem.handleDialogClick(item, dialog, action);
                break;
            case 1:
                LocalItem.handleDialogConfirm(item, dialog, action);
                break;
            // Every mode other than 0 and 1 reaches handleDialogAction.
            default:
                LocalItem.handleDialogAction(item, dialog, action);
        }
    }

    @Override
    public void onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
        // Mode is not read here, so every list selection goes to the same handler, whatever mode
        // the instance was built with.
        LocalItem.handleListSelection(this.item, dialog, view, position, text);
    }

}
