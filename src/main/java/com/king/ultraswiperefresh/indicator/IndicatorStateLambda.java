/*
 * Derives a value from the shared refresh state for either the header or the footer and returns it
 * boxed, so the caller must cast by kind. It returns a Boolean for kind 0 and a Float otherwise.
 * The state is read on every call, so the result follows the current offset and busy flags.
 */
package com.king.ultraswiperefresh.indicator;

import com.king.ultraswiperefresh.UltraSwipeRefreshState;

import kotlin.jvm.functions.Function0;

public final class IndicatorStateLambda implements Function0 {
    // 0 yields the visibility, any other value the alpha
    public final int kind;
    public final boolean isFooter;
    public final UltraSwipeRefreshState state;

    public IndicatorStateLambda(boolean isFooter, UltraSwipeRefreshState state, int kind) {
        this.kind = kind;
        this.isFooter = isFooter;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UltraSwipeRefreshState state = this.state;
        boolean footer = this.isFooter;
        // Visibility counts refreshing or loading, but alpha looks only at the offset, so a header
        // refreshing at offset 0 is visible with alpha 0.
        switch (this.kind) {
            case 0:
                SwipeIndicatorSizes sizes = SwipeRefreshIndicatorKt.DefaultSizes;
                // Visible while its side is busy or pulled towards it
                return footer
                        ? Boolean.valueOf(state.isLoading() || state.getIndicatorOffset() < 0.0f)
                        : Boolean.valueOf(state.isRefreshing() || state.getIndicatorOffset() > 0.0f);
            default:
                SwipeIndicatorSizes indicatorSizes = SwipeRefreshIndicatorKt.DefaultSizes;
                // Header gets alpha 1 only when offset > 0, footer only when offset < 0; for
                // example, offset 12.5 gives header 1 and footer 0, and offset 0 gives 0 for both.
                if ((footer || state.getIndicatorOffset() <= 0.0f) && (!footer || state.getIndicatorOffset() >= 0.0f)) {
                    return Float.valueOf(0.0f);
                }
                return Float.valueOf(1.0f);
        }
    }
}
