/*
 * Turns a refresh request into a coroutine block. invoke builds the block from the swipe refresh
 * state and the invoice UI state, then passes it with the stored scope to BuildersKt.c.
 */
package com.ralronex.qbinvoice.ui.order;

import com.king.ultraswiperefresh.UltraSwipeRefreshState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches the refresh coroutine in the given scope.
 */
public final class OrderRefreshAction implements Function0 {
    public final CoroutineScope scope;
    public final UltraSwipeRefreshState refreshState;
    public final InvoiceUIState uiState;

    public OrderRefreshAction(CoroutineScope scope, UltraSwipeRefreshState refreshState, InvoiceUIState uiState) {
        this.scope = scope;
        this.refreshState = refreshState;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        // A new block is created on every call, with null as its last argument, so calls never
        // share one block instance.
        OrderScreenKt$OrderScreen$6$1$1$1$1 block = new OrderScreenKt$OrderScreen$6$1$1$1$1(this.refreshState, this.uiState, null);
        BuildersKt.c(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
