/*
 * Adapts a one-argument callback to placeOrder: the Integer it receives is unboxed and passed
 * along with the captured Context and home-page detail.
 */
package com.ralronex.listener.ui.listener;

import android.content.Context;

import com.ralronex.listener.data.ListenerHomePageDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContextDetailClickHandler implements Function1 {
    public final int variant;
    public final Context context;
    public final ListenerHomePageDetail detail;

    public ContextDetailClickHandler(Context context, ListenerHomePageDetail listenerHomePageDetail, int variant) {
        this.variant = variant;
        this.context = context;
        this.detail = listenerHomePageDetail;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.variant;
        // The argument must be a non-null Integer; anything else fails the cast or unboxing with
        // an exception before placeOrder runs. Both variants behave the same.
        int intValue = ((Integer) value).intValue();
        switch (i) {
            case 0:
                ListenerHomePageScreenKt.placeOrder(this.context, this.detail, intValue);
                break;
            default:
                ListenerHomePageScreenKt.placeOrder(this.context, this.detail, intValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
