/*
 * Acts as a dialog button listener for GroupLayer, passing the dialog and the clicked button's
 * value to a static handler chosen at construction: caseIndex 0 reaches onConfirmDialogClick after
 * the switch, any other value onCancelDialogClick.
 */
package com.baijiayun.groupclassui.layer;

import android.content.DialogInterface;

public final class GroupLayerDialogClickListener
implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final GroupLayer layer;

    public GroupLayerDialogClickListener(GroupLayer groupLayer, int n) {
        this.caseIndex = n;
        this.layer = groupLayer;
    }

    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.caseIndex) {
            default: {
                GroupLayer.onCancelDialogClick(this.layer, dialogInterface, n);
                return;
            }
            case 0: 
        }
        GroupLayer.onConfirmDialogClick(this.layer, dialogInterface, n);
    }
}
