/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer: each emitted value is handed, with
 * that function, to one of nine static helpers picked by mode. Modes 0 to 5 go to LocalItem
 * helpers and modes 6 and 7 to RemoteItem helpers. Any other value, negatives included, reaches
 * the default branch.
 */
package com.baijiayun.liveuibase.speaklist.item;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ItemActionConsumer implements Consumer {
    public final Function1 action;
    public final int mode;

    public ItemActionConsumer(Function1 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                LocalItem.deliverToAction(value, action);
                break;
            case 1:
                LocalItem.relayToAction(value, action);
                break;
            case 2:
                LocalItem.passToAction(value, action);
                break;
            case 3:
                LocalItem.forwardToAction(value, action);
                break;
            case 4:
                LocalItem.dispatchToAction(value, action);
                break;
            case 5:
                LocalItem.sendToAction(value, action);
                break;
            case 6:
                RemoteItem.deliverRemoteAction(value, action);
                break;
            case 7:
                RemoteItem.relayRemoteAction(value, action);
                break;
            // Mode 8 and every unlisted mode end up here, so a wrong mode number still calls
            // forwardRemoteAction instead of failing.
            default:
                RemoteItem.forwardRemoteAction(value, action);
        }
    }

}
