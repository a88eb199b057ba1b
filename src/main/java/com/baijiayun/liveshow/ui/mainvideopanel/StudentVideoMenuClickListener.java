/*
 * Turns clicks on the student video menu into calls on StudentVideoMenuDialogFragment's static
 * handlers. The index given at construction chooses which handler receives the fragment and the
 * clicked view.
 */
package com.baijiayun.liveshow.ui.mainvideopanel;

import android.view.View;

public final class StudentVideoMenuClickListener implements View.OnClickListener {
    public final int index;
    public final StudentVideoMenuDialogFragment fragment;

    public StudentVideoMenuClickListener(StudentVideoMenuDialogFragment studentVideoMenuDialogFragment, int index) {
        this.index = index;
        this.fragment = studentVideoMenuDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0, 1 and 2 select the close, revoke-speak and cancel handlers; 3 and every other
        // value reach the container handler.
        switch (this.index) {
            case 0:
                StudentVideoMenuDialogFragment.onCloseButtonClick(this.fragment, view);
                return;
            case 1:
                StudentVideoMenuDialogFragment.onRevokeSpeakClick(this.fragment, view);
                return;
            case 2:
                StudentVideoMenuDialogFragment.onCancelButtonClick(this.fragment, view);
                return;
            default:
                StudentVideoMenuDialogFragment.onContainerClick(this.fragment, view);
                return;
        }
    }
}
