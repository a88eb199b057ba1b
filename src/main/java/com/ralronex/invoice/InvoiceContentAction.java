/*
 * Re-invokes the Content composable of one of two invoice apps with the captured navigation
 * controller: kind 0 uses the invoice package, and any other kind uses the qbinvoice package.
 */
package com.ralronex.invoice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// 开票 / 新版开票 — 内容区重组 lambda，由 kind 选择调用目标。
public final class InvoiceContentAction implements Function2 {
   public final int kind;
   public final NavHostController controller;
   public final int changed;

   public InvoiceContentAction(NavHostController controller, int changed, int kind) {
      this.kind = kind;
      this.controller = controller;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObj, Object flagsObj) {
      Composer composer = (Composer)composerObj;
      ((Integer)flagsObj).intValue();
      Unit result;
      switch(this.kind) {
      case 0: {
         // Bit 0 is ORed into the captured mask before updateChangedFlags; the other branch does
         // the same, so only the target differs.
         InvoiceAppKt.Content(this.controller, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         result = Unit.INSTANCE;
         break;
      }
      default: {
         com.ralronex.qbinvoice.InvoiceAppKt.Content(this.controller, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
         result = Unit.INSTANCE;
      }
      }

      return result;
   }
}
