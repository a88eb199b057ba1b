/*
 * Re-invokes listenerHomePageScreen with the captured number, text and view model whenever it is
 * called with a Composer. The stored changed gets bit 0 set and passes through updateChangedFlags,
 * while defaults goes through unchanged.
 */
package com.ralronex.listener.ui.listener;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListenerHomePageViewContent implements Function2 {
    public final int number;
    public final String text;
    public final ListenerHomePageViewModel viewModel;
    public final int changed;
    public final int defaults;

    public ListenerHomePageViewContent(int number, String text, ListenerHomePageViewModel listenerHomePageViewModel, int changed, int defaults) {
        this.number = number;
        this.text = text;
        this.viewModel = listenerHomePageViewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg must be an Integer, since it is unboxed, but its value is not used; only the
        // stored flags reach the screen.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ListenerHomePageScreenKt.listenerHomePageScreen(this.number, this.text, this.viewModel, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
