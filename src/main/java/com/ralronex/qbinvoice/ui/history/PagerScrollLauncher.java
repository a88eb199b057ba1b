/*
 * Tab click callback in the time selector popup. It passes the stored scope, along with a new
 * ScreenContent block holding the pager state and the target page, to BuildersKt.c.
 */
package com.ralronex.qbinvoice.ui.history;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PagerScrollLauncher implements Function0 {
    /**
     * Page index given to the block; no range check is done here.
     */
    public final int page;
    public final PagerState pagerState;
    public final CoroutineScope scope;

    public PagerScrollLauncher(int i, PagerState pagerState, CoroutineScope coroutineScope) {
        this.page = i;
        this.pagerState = pagerState;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.page;
        PagerState pagerState = this.pagerState;
        CoroutineScope coroutineScope = this.scope;
        // Page and pager are captured when the block is built, one new block per call.
        BuildersKt.c(coroutineScope, null, null, new TimeSelectorPopKt$ScreenContent$1$2$1$1$1$1(pagerState, i, null), 3);
        return Unit.INSTANCE;
    }
}
