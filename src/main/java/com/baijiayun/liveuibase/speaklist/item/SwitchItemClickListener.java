/*
 * Handles view clicks for a switch item by casting it to the subclass its mode implies and calling
 * that subclass's static handler. Modes 0 and 1 use RemoteItem and any other mode uses LocalItem.
 */
package com.baijiayun.liveuibase.speaklist.item;

import android.view.View;

import com.baijiayun.liveuibase.speaklist.BaseSwitchItem;

public final class SwitchItemClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseSwitchItem item;

    public SwitchItemClickListener(BaseSwitchItem item, int mode) {
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // If mode does not match the item's real class, the cast throws ClassCastException
                // at click time, not when the listener is built.
                RemoteItem.handleRemoteViewClick((RemoteItem)item, view);
                break;
            case 1:
                RemoteItem.handleRemoteSecondaryClick((RemoteItem)item, view);
                break;
            default:
                LocalItem.handleViewClick((LocalItem)item, view);
        }
    }

}
