/*
 * Forwards a dialog button click to one of two BasePPTFragment handlers picked by the stored
 * index, along with the dialog and the button code the platform passed in.
 */
package com.baijiayun.liveuibase.ppt;

import android.content.DialogInterface;

// Runs the click lambda body selected by index.
public final class PPTConfirmClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final BasePPTFragment fragment;

    public PPTConfirmClickListener(BasePPTFragment basePPTFragment, int index) {
        this.index = index;
        this.fragment = basePPTFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.index;
        // Index 0 picks the first handler; 1 and every other value pick the second.
        if (i2 == 0) {
            BasePPTFragment.onAlertDialogClick0(this.fragment, dialogInterface, i);
        } else {
            BasePPTFragment.onAlertDialogClick1(this.fragment, dialogInterface, i);
        }
    }
}
