/*
 * Captures every argument of one UltraSwipeRefresh call, including its state, callbacks, scroll
 * modes, thresholds, drag limits, delay and composable slots, and replays the identical call
 * whenever invoked with a Composer. Nothing is computed or checked here; the fields are final and
 * are read only in invoke. The two changed masks are adjusted on each replay and the defaults mask
 * is passed through unchanged. Changing the UltraSwipeRefresh signature means changing the
 * constructor, the fields and the call together, because arguments are matched by position.
 */
package com.king.ultraswiperefresh;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class UltraSwipeRefreshLambda implements Function2 {
    public final Modifier modifier;
    public final boolean refreshEnabled;
    public final boolean loadMoreEnabled;
    public final Function3 headerIndicator;
    public final Function2 content;
    public final int changed;
    public final int changed1;
    /**
     * Bitmask saying which parameters take their default values; it reaches UltraSwipeRefresh
     * without updateChangedFlags on every replay.
     */
    public final int defaults;
    public final UltraSwipeRefreshState state;
    public final Function0 onRefresh;
    public final NestedScrollMode headerScrollMode;
    public final float refreshThreshold;
    public final boolean feedbackEnabled;
    public final Function3 footerIndicator;
    public final Function3 container;
    public final Function0 onLoadMore;
    public final NestedScrollMode footerScrollMode;
    public final float loadMoreThreshold;
    public final float refreshMaxDrag;
    public final float loadMoreMaxDrag;
    public final float dragFactor;
    public final long delayMillis;

    /**
     * The constructor order is exactly the order invoke passes the arguments, even though the
     * fields are declared in a different order.
     */
    public UltraSwipeRefreshLambda(UltraSwipeRefreshState state, Function0 onRefresh, Modifier modifier, Function0 onLoadMore, NestedScrollMode headerScrollMode, NestedScrollMode footerScrollMode, boolean refreshEnabled, boolean loadMoreEnabled, float refreshThreshold, float loadMoreThreshold, float refreshMaxDrag, float loadMoreMaxDrag, float dragFactor, long delayMillis, boolean feedbackEnabled, Function3 headerIndicator, Function3 footerIndicator, Function3 container, Function2 content, int changed, int changed1, int defaults) {
        this.state = state;
        this.onRefresh = onRefresh;
        this.modifier = modifier;
        this.onLoadMore = onLoadMore;
        this.headerScrollMode = headerScrollMode;
        this.footerScrollMode = footerScrollMode;
        this.refreshEnabled = refreshEnabled;
        this.loadMoreEnabled = loadMoreEnabled;
        this.refreshThreshold = refreshThreshold;
        this.loadMoreThreshold = loadMoreThreshold;
        this.refreshMaxDrag = refreshMaxDrag;
        this.loadMoreMaxDrag = loadMoreMaxDrag;
        this.dragFactor = dragFactor;
        this.delayMillis = delayMillis;
        this.feedbackEnabled = feedbackEnabled;
        this.headerIndicator = headerIndicator;
        this.footerIndicator = footerIndicator;
        this.container = container;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Only the first mask gets its low bit set, so a stored changed of 0 becomes 1 before
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second mask goes through updateChangedFlags without the extra bit.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        UltraSwipeRefreshKt.UltraSwipeRefresh(this.state, this.onRefresh, this.modifier, this.onLoadMore, this.headerScrollMode, this.footerScrollMode, this.refreshEnabled, this.loadMoreEnabled, this.refreshThreshold, this.loadMoreThreshold, this.refreshMaxDrag, this.loadMoreMaxDrag, this.dragFactor, this.delayMillis, this.feedbackEnabled, this.headerIndicator, this.footerIndicator, this.container, this.content, composer, updateChangedFlags, updateChangedFlags2, this.defaults);
        return Unit.INSTANCE;
    }
}
