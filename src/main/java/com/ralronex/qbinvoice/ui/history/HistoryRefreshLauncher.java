/*
 * Refresh callback for the invoice history screen. It passes the stored coroutine scope, along
 * with a new InvoiceHistoryScreen block built from the swipe refresh state and the history UI
 * state, to BuildersKt.c.
 */
package com.ralronex.qbinvoice.ui.history;

import com.king.ultraswiperefresh.UltraSwipeRefreshState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class HistoryRefreshLauncher implements Function0 {
    public final CoroutineScope scope;
    public final UltraSwipeRefreshState refreshState;
    public final HistoryUIState uiState;

    public HistoryRefreshLauncher(CoroutineScope coroutineScope, UltraSwipeRefreshState ultraSwipeRefreshState, HistoryUIState historyUIState) {
        this.scope = coroutineScope;
        this.refreshState = ultraSwipeRefreshState;
        this.uiState = historyUIState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        // Each call builds a new block instance, which receives null as its last constructor
        // argument.
        BuildersKt.c(coroutineScope, null, null, new InvoiceHistoryScreenKt$InvoiceHistoryScreen$4$1$1(this.refreshState, this.uiState, null), 3);
        return Unit.INSTANCE;
    }
}
