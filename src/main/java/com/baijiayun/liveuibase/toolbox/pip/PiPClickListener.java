/*
 * Sends a click to the PiPHelper close handler when mode is 0, and to the back-to-app handler for
 * any other mode, passing the helper and the clicked view.
 */
package com.baijiayun.liveuibase.toolbox.pip;

import android.view.View;

public final class PiPClickListener implements View.OnClickListener {
    public final PiPHelper helper;
    public final int mode;

    public PiPClickListener(PiPHelper piPHelper, int mode) {
        this.mode = mode;
        this.helper = piPHelper;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PiPHelper.onPiPCloseClick(this.helper, view);
                return;
            default:
                PiPHelper.onBackToAppClick(this.helper, view);
                return;
        }
    }
}
