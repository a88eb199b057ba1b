/*
 * Reacts to a new list index: it stores the index in indexState, then hands the coroutine scope to
 * BuildersKt.c together with a new block. That block is built from the list state, the index, the
 * density and both captured states.
 */
package com.ralronex.listener.ui.listener;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ListIndexChangeHandler implements Function1 {
    public final CoroutineScope scope;
    public final MutableIntState indexState;
    public final LazyListState listState;
    public final Density density;
    public final MutableState firstState;
    public final MutableState secondState;

    public ListIndexChangeHandler(CoroutineScope coroutineScope, MutableIntState mutableIntState, LazyListState lazyListState, Density density, MutableState firstState, MutableState secondState) {
        this.scope = coroutineScope;
        this.indexState = mutableIntState;
        this.listState = lazyListState;
        this.density = density;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object value) {
        int intValue = ((Integer) value).intValue();
        // The index is stored before the block is created, so indexState already holds it when
        // BuildersKt.c is called.
        this.indexState.setIntValue(intValue);
        // Each call creates a fresh block carrying the index just stored; for example, value 5
        // sets indexState to 5 and passes 5 to the block.
        BuildersKt.c(this.scope, null, null, new ListenerHomePageScreenKt$ListenerHomePageScreen$6$2$2$1$1$2$2$1$1(this.listState, intValue, this.density, this.firstState, this.secondState, null), 3);
        return Unit.INSTANCE;
    }
}
