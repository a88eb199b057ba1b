/*
 * Forwards key events for the PK window to the left-vote key handler in PKWindow$pkLayout$2 when
 * mode is 0, else to the right-vote key handler, and returns its result as the consumed flag.
 */
package com.baijiayun.liveuibase.toolbox.pk;

import android.view.KeyEvent;
import android.view.View;

public final class PKKeyListener implements View.OnKeyListener {
    public final PKWindow window;
    public final int mode;

    public PKKeyListener(PKWindow pKWindow, int mode) {
        this.mode = mode;
        this.window = pKWindow;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (this.mode) {
            case 0:
                return PKWindow$pkLayout$2.onLeftVoteKey(this.window, view, i, keyEvent);
            default:
                return PKWindow$pkLayout$2.onRightVoteKey(this.window, view, i, keyEvent);
        }
    }
}
