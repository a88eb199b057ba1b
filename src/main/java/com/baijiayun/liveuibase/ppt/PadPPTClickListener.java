/*
 * Forwards a view click to a RemindDialog or a PadPPTView handler picked by the index. The target
 * is held as Object and cast only when a click arrives.
 */
package com.baijiayun.liveuibase.ppt;

import android.view.View;

// Runs the click lambda body selected by index.
public final class PadPPTClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public PadPPTClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        // Indexes 0 and 1 need a RemindDialog target and any other index needs a PadPPTView. A
        // mismatched target throws ClassCastException on click, not at construction.
        if (i == 0) {
            RemindDialog.onViewClick0((RemindDialog) this.target, view);
        } else if (i == 1) {
            RemindDialog.onViewClick1((RemindDialog) this.target, view);
        } else {
            PadPPTView.onViewClick((PadPPTView) this.target, view);
        }
    }
}
