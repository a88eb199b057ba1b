/*
 * Receives each delayed Boolean from a marquee Observable and starts a new roll. Kind 0 passes the
 * value through as the row flag, so false means the top row, and any other kind always starts a
 * bottom-row roll.
 */
package com.baijiayun.livebase.widgets;

import io.reactivex.functions.Consumer;

// Starts the next roll of the first (kind 0) or second marquee.
public final class MarqueeEndConsumer implements Consumer {
    public final int kind;
    public final HorseLampView view;

    public MarqueeEndConsumer(HorseLampView horseLampView, int kind) {
        this.kind = kind;
        this.view = horseLampView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                HorseLampView.showFirstRoll(this.view, (Boolean) obj);
                return;
            default:
                HorseLampView.restartSecondRoll(this.view, (Boolean) obj);
                return;
        }
    }
}
