/*
 * Passes each observed full-screen switch value, with the stored view model and item, to a static
 * handler chosen by mode. Mode 0 uses the local-item handler and any other mode uses the
 * remote-item handler.
 */
package com.baijiayun.liveuibase.speaklist.item;

import androidx.lifecycle.Observer;

import com.baijiayun.liveuibase.speaklist.BaseSwitchItem;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

import kotlin.Pair;

public final class FullScreenSwitchObserver implements Observer {
    public final RouterViewModel model;
    public final int mode;
    public final BaseSwitchItem item;

    public FullScreenSwitchObserver(RouterViewModel model, BaseSwitchItem item, int mode) {
        this.mode = mode;
        this.model = model;
        this.item = item;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0:
                // The item must really be a LocalItem and the value a Pair, or these casts throw
                // ClassCastException when the change arrives.
                LocalItem$switch2FullScreenObserver$2.handleLocalSwitch(model, (LocalItem)item, (Pair)value);
                break;
            default:
                RemoteItem$switch2FullScreenObserver$2.handleSwitch(model, (RemoteItem)item, (Pair)value);
        }
    }

}
