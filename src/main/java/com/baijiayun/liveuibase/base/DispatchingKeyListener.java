/*
 * Returns the target's own handleKeyEvent result, so the target decides whether a key event is
 * consumed. Kind 0 casts the target to BasePadFragment and any other kind to BaseWindow.
 */
package com.baijiayun.liveuibase.base;

import android.view.KeyEvent;
import android.view.View;

public final class DispatchingKeyListener implements View.OnKeyListener {
    public final int kind;
    /**
     * Its runtime type must fit the kind, because the cast runs on each key event.
     */
    public final Object target;

    public DispatchingKeyListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                return ((BasePadFragment) this.target).handleKeyEvent(view, i, keyEvent);
            default:
                return ((BaseWindow) this.target).handleKeyEvent(view, i, keyEvent);
        }
    }
}
