/*
 * Holds only a kind index and, on a button click, routes the dialog and the pressed action to one
 * of five static handlers. Those handlers sit on the student and teacher exit dialogs,
 * BasePadFragment and LiveRoomActivity.
 */
package com.baijiayun.liveuibase.base;

import com.baijia.bjydialog.DialogAction;
import com.baijia.bjydialog.MaterialDialog;

public final class DialogActionCallback implements MaterialDialog.SingleButtonCallback {
    /**
     * Values 0 to 3 each map to a named handler. 4 and any value outside 0 to 3, negatives
     * included, go to onDialogButtonClick4.
     */
    public final int kind;

    public DialogActionCallback(int kind) {
        this.kind = kind;
    }

    @Override // com.baijia.bjydialog.MaterialDialog.SingleButtonCallback
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        switch (this.kind) {
            case 0:
                LiveRoomActivity$exitDialogForStudent$2.dismissDialog(materialDialog, dialogAction);
                return;
            case 1:
                LiveRoomActivity$exitDialogForTeacher$2.dismissDialogOnClick(materialDialog, dialogAction);
                return;
            case 2:
                BasePadFragment.onDialogButtonClick(materialDialog, dialogAction);
                return;
            case 3:
                LiveRoomActivity.onDialogButtonClick3(materialDialog, dialogAction);
                return;
            default:
                LiveRoomActivity.onDialogButtonClick4(materialDialog, dialogAction);
                return;
        }
    }
}
