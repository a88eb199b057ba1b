package com.baijiayun.groupclassui.container;

import android.content.DialogInterface;

/**
 * Cancel button of the app's confirmation dialogs (kinds 21 to 25; container.k_2 before R8's
 * names were given): it closes the dialog and does nothing else.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
