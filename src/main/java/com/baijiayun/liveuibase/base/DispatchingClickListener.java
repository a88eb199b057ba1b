/*
 * Stores the click target as Object and casts it at click time: kind 0 treats it as a
 * BaseTitleWindow, any other kind as a LiveRoomActivity.
 */
package com.baijiayun.liveuibase.base;

import android.view.View;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Its runtime type must fit the kind. A mismatch throws ClassCastException on the first click,
     * not when the listener is built.
     */
    public final Object target;

    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseTitleWindow.onTitleViewClick((BaseTitleWindow) this.target, view);
                return;
            default:
                LiveRoomActivity.onRoomViewClick((LiveRoomActivity) this.target, view);
                return;
        }
    }
}
