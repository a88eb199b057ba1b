/*
 * Handles a pull-to-refresh on the contract list by building a ContractScreen block from the
 * refresh state and UI state and handing it, with the captured scope, to BuildersKt.c.
 */
package com.ralronex.invoice.ui.contract;

import com.king.ultraswiperefresh.UltraSwipeRefreshState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

// 开票列表 — 下拉刷新时在协程中执行刷新。
public final class ContractRefreshAction implements Function0 {
   public final CoroutineScope scope;
   public final UltraSwipeRefreshState refreshState;
   public final InvoiceUIState uiState;

   public ContractRefreshAction(CoroutineScope scope, UltraSwipeRefreshState refreshState, InvoiceUIState uiState) {
      this.scope = scope;
      this.refreshState = refreshState;
      this.uiState = uiState;
   }

   @Override
   public final Object invoke() {
      ContractRefreshAction action = this;
      ContractScreenKt$ContractScreen$3$1$1$1 block = new ContractScreenKt$ContractScreen$3$1$1$1(action.refreshState, action.uiState, null);
      // Nothing after this call touches refreshState; the method returns Unit as soon as the call
      // returns.
      BuildersKt.c(action.scope, null, null, block, 3);
      return Unit.INSTANCE;
   }
}
