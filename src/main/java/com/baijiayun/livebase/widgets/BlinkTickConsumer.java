/*
 * Carries the state of one blinking text view into an RxJava tick callback. On each emitted Long
 * it passes the stored row flag, row height, sizes, layout params and view to a static handler on
 * the owner. The owner's type must match kind: HorseLampView subscribes it with kind 0 to an
 * Observable.interval, and any other kind casts the owner to BaseActivity.
 */
package com.baijiayun.livebase.widgets;

import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.videoplayer.ui.activity.BaseActivity;

import io.reactivex.functions.Consumer;

// Repositions blinking text on each tick, for the owner selected by kind.
public final class BlinkTickConsumer implements Consumer {
    public final int kind;
    public final KeyEvent.Callback owner;
    public final boolean isDouble;
    public final int innerHeight;
    /**
     * sizes holds the text width at [0] and height at [1]. params is one LayoutParams object that
     * the handler changes and applies again on every tick.
     */
    public final int[] sizes;
    public final RelativeLayout.LayoutParams params;
    public final TextView textView;

    public BlinkTickConsumer(KeyEvent.Callback callback, boolean isDouble, int innerHeight, int[] iArr, RelativeLayout.LayoutParams layoutParams, TextView textView, int kind) {
        this.kind = kind;
        this.owner = callback;
        this.isDouble = isDouble;
        this.innerHeight = innerHeight;
        this.sizes = iArr;
        this.params = layoutParams;
        this.textView = textView;
    }

    @Override
    public final void accept(Object obj) {
        // If the owner does not match kind, the cast below throws ClassCastException.
        switch (this.kind) {
            case 0:
                HorseLampView horseLampView = (HorseLampView) this.owner;
                HorseLampView.updateBlinkPosition(horseLampView, this.isDouble, this.innerHeight, this.sizes, this.params, this.textView, (Long) obj);
                return;
            default:
                BaseActivity baseActivity = (BaseActivity) this.owner;
                BaseActivity.Z2(baseActivity, this.isDouble, this.innerHeight, this.sizes, this.params, this.textView, (Long) obj);
                return;
        }
    }
}
