package com.baijiayun.groupclassui.container;

import android.content.DialogInterface;

/**
 * Cancel button of the app's confirmation dialogs (kinds 22, 23 and 24): it closes the dialog and
 * does nothing else.
 */
public final class k_2 implements DialogInterface.OnClickListener {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
