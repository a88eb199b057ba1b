/*
 * Replays one TabRowKt.syTabLayout call from captured arguments: a modifier, tab list, PagerState,
 * two packed colors, scrollable flag, tab content map and four-argument page content function.
 * invoke takes the Composer from its first argument and sets bit 0 of the change mask before
 * updateChangedFlags. The defaults mask is passed unchanged as the last argument.
 */
package com.briroza.compose.core.ui.components2;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class TabRowComposeWrapper implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;
    public final long color;
    public final PagerState pagerState;
    public final Function4 pageContent;
    public final boolean scrollable;
    public final long selectedColor;
    public final Map tabContents;
    public final List tabs;

    /**
     * The first long is stored as selectedColor and the second as color, and both go back in that
     * order. A swap at the call site compiles, since both are longs.
     */
    public TabRowComposeWrapper(Modifier modifier, List list, PagerState pagerState, long j, long j2, boolean z, Map map, Function4 function4, int i, int i2) {
        this.modifier = modifier;
        // The list and map references are kept exactly as given, so later changes to them appear
        // in the next replay.
        this.tabs = list;
        this.pagerState = pagerState;
        this.selectedColor = j;
        this.color = j2;
        this.scrollable = z;
        this.tabContents = map;
        this.pageContent = function4;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TweenSpec tweenSpec = TabRowKt.indicatorSpec;
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        List list = this.tabs;
        PagerState pagerState = this.pagerState;
        Map map = this.tabContents;
        Function4 function4 = this.pageContent;
        TabRowKt.syTabLayout(this.modifier, list, pagerState, this.selectedColor, this.color, this.scrollable, map, function4, (Composer) obj, iUpdateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
