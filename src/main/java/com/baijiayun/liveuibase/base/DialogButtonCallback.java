/*
 * Carries the themed dialog builder and the activity so that the static handler can reach both
 * when a button is pressed. Kind 0 selects onThemedDialogAction0 and every other kind selects
 * onThemedDialogAction1.
 */
package com.baijiayun.liveuibase.base;

import com.baijia.bjydialog.DialogAction;
import com.baijia.bjydialog.MaterialDialog;
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder;

public final class DialogButtonCallback implements MaterialDialog.SingleButtonCallback {
    public final int kind;
    public final ThemeMaterialDialogBuilder builder;
    public final LiveRoomActivity activity;

    public DialogButtonCallback(ThemeMaterialDialogBuilder themeMaterialDialogBuilder, LiveRoomActivity liveRoomActivity, int kind) {
        this.kind = kind;
        this.builder = themeMaterialDialogBuilder;
        this.activity = liveRoomActivity;
    }

    @Override // com.baijia.bjydialog.MaterialDialog.SingleButtonCallback
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        switch (this.kind) {
            case 0:
                LiveRoomActivity.onThemedDialogAction0(this.builder, this.activity, materialDialog, dialogAction);
                return;
            default:
                LiveRoomActivity.onThemedDialogAction1(this.builder, this.activity, materialDialog, dialogAction);
                return;
        }
    }
}
