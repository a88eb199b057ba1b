/*
 * Re-invokes one of two composables that take a ColumnScope and two strings: kind 0 calls
 * CourseHeader, and any other kind calls infoItem. Both targets receive the same captured scope,
 * strings and changed mask, so one class serves both.
 */
package com.ralronex.course.ui.videolist;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralronex.qbinvoice.ui.history.InvoiceDetailPopKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// 课程头部与发票详情条目共用的重组 lambda，由 kind 选择调用目标。
public final class HeaderContentAction implements Function2 {
   public final int kind;
   public final ColumnScope scope;
   public final String first;
   public final String second;
   /**
    * Changed mask captured from the first composition call; invoke ORs in bit 0 before passing it
    * on.
    */
   public final int changed;

   public HeaderContentAction(ColumnScope scope, String first, String second, int changed, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.first = first;
      this.second = second;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObj, Object flagsObj) {
      int kind = this.kind;
      Composer $composer = (Composer)composerObj;
      ((Integer)flagsObj).intValue();
      Unit result;
      switch(kind) {
      case 0: {
         // With a captured mask of 6, 6 | 1 gives 7, which then goes through updateChangedFlags
         // before the call.
         int $default = this.changed | 1;
         int $changed = RecomposeScopeImplKt.updateChangedFlags($default);
         VideoListScreenKt.CourseHeader(this.scope, this.first, this.second, $composer, $changed);
         result = Unit.INSTANCE;
         break;
      }
      default: {
         int $default = this.changed | 1;
         int $changed = RecomposeScopeImplKt.updateChangedFlags($default);
         InvoiceDetailPopKt.infoItem(this.scope, this.first, this.second, $composer, $changed);
         result = Unit.INSTANCE;
      }
      }

      return result;
   }
}
