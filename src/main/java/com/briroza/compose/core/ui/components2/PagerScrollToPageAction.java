/*
 * Click action that builds a TabRowKt$SYTabLayout$2$1$1$1$1 block from the pager state and target
 * index. It then hands that block, with the stored CoroutineScope, to BuildersKt.c. Each
 * invocation builds a fresh block, so repeated clicks each submit their own.
 */
package com.briroza.compose.core.ui.components2;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PagerScrollToPageAction implements Function0 {
    public final CoroutineScope scope;
    public final PagerState pagerState;
    /**
     * Fixed at construction, so one instance always passes the same page index.
     */
    public final int index;

    public PagerScrollToPageAction(int i, PagerState pagerState, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.pagerState = pagerState;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        TabRowKt$SYTabLayout$2$1$1$1$1 block = new TabRowKt$SYTabLayout$2$1$1$1$1(this.pagerState, this.index, null);
        BuildersKt.c(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
