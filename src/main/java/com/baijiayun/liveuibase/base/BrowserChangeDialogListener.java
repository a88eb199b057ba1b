/*
 * Passes the dialog and the clicked button index straight to a static dismiss handler and holds no
 * state of its own.
 */
package com.baijiayun.liveuibase.base;

import android.content.DialogInterface;

public final class BrowserChangeDialogListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        LiveRoomActivity$browserChangeListener$1.dismissDialog(dialogInterface, i);
    }
}
