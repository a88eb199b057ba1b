/*
 * Lets one object answer a RemoteItem's dialog list selections, award popup item clicks and dialog
 * button clicks, each passed with the item to a static RemoteItem handler. Only button clicks read
 * mode, so list and award events behave the same for every instance.
 */
package com.baijiayun.liveuibase.speaklist.item;

import android.view.View;

import com.baijia.bjydialog.DialogAction;
import com.baijia.bjydialog.MaterialDialog;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.liveuibase.widgets.dialog.AwardPopupWindow;

public final class RemoteItemDialogCallback implements MaterialDialog.ListCallback, AwardPopupWindow.IOnItemClickListener, MaterialDialog.SingleButtonCallback {
    public final RemoteItem item;
    public final int mode;

    public RemoteItemDialogCallback(RemoteItem item, int mode) {
        this.mode = mode;
        this.item = item;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
        RemoteItem.handleRemoteListSelection(this.item, dialog, view, position, text);
    }

    @Override
    public void onItemClick(IUserModel model, String text) {
        RemoteItem.handleAwardClick(this.item, model, text);
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        switch (mode) {
            // Only mode 2 selects the confirm handler; every other mode value falls to the general
            // click handler.
            case 2:
                RemoteItem.handleRemoteDialogConfirm(item, dialog, action);
                break;
            default:RemoteItem.handleRemoteDialogClick(this.item, dialog, action);
        }
    }

}
