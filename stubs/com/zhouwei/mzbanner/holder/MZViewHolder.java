// Stand-in for MZBannerView's MZViewHolder (JitPack only, not served here): makes and binds one
// banner page. Some implementers were built against a shrunk build and override b (create) and
// a (bind); others the plain names. Each pair hands on to the other, so an implementer overrides
// one of each.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    default View createView(Context context) {
        return b(context);
    }

    default View b(Context context) {
        return createView(context);
    }

    default void onBind(Context context, int position, T data) {
        a(context, position, data);
    }

    default void a(Context context, int position, T data) {
        onBind(context, position, data);
    }
}
