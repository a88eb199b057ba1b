/*
 * Runs once for each refresh request. It builds a new block object that holds the swipe-refresh
 * state and the history UI state, then passes that block with the stored CoroutineScope to
 * BuildersKt.c.
 */
package com.ralronex.invoice.ui.history;

import com.king.ultraswiperefresh.UltraSwipeRefreshState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class HistoryRefreshAction implements Function0 {
    public final CoroutineScope scope;
    public final UltraSwipeRefreshState refreshState;
    public final HistoryUIState uiState;

    public HistoryRefreshAction(CoroutineScope coroutineScope, UltraSwipeRefreshState ultraSwipeRefreshState, HistoryUIState historyUIState) {
        this.scope = coroutineScope;
        this.refreshState = ultraSwipeRefreshState;
        this.uiState = historyUIState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new block is built on every invoke, so repeated pulls never share one instance; the
        // trailing null is its last constructor argument.
        InvoiceHistoryScreenKt$InvoiceHistoryScreen$4$1$1 invoiceHistoryScreenKt$InvoiceHistoryScreen$4$1$1 = new InvoiceHistoryScreenKt$InvoiceHistoryScreen$4$1$1(this.refreshState, this.uiState, null);
        // The two nulls and the 3 are passed exactly as written, alongside the scope and the
        // block.
        BuildersKt.c(this.scope, null, null, invoiceHistoryScreenKt$InvoiceHistoryScreen$4$1$1, 3);
        return Unit.INSTANCE;
    }
}
