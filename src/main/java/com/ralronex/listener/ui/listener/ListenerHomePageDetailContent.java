/*
 * Re-renders the home page header: when called with a Composer, it passes the captured detail,
 * index, both actions, modifier and defaults to homePageHeader. The stored changed flags go along
 * with bit 0 set.
 */
package com.ralronex.listener.ui.listener;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralronex.listener.data.ListenerHomePageDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListenerHomePageDetailContent implements Function2 {
    public final ListenerHomePageDetail detail;
    public final int index;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Modifier modifier;
    public final int changed;
    /**
     * Passed through unchanged on every call, unlike changed, which is rewritten through
     * updateChangedFlags each time.
     */
    public final int defaults;

    public ListenerHomePageDetailContent(ListenerHomePageDetail listenerHomePageDetail, int index, Function0 firstAction, Function0 secondAction, Modifier modifier, int changed, int defaults) {
        this.detail = listenerHomePageDetail;
        this.index = index;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Flags are recomputed from the constructor value on each invoke, not from changedArg, so
        // a stored 6 is sent as updateChangedFlags(7) every time.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ListenerHomePageScreenKt.homePageHeader(this.detail, this.index, this.firstAction, this.secondAction, this.modifier, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
