/*
 * Lets the recharge dialog fragment receive results as Kotlin functions: type 0 delivers an
 * Integer amount, type 2 delivers recharge parameters, and types 1 and 3 deliver the errors for
 * those two requests. The returned object is whatever the fragment handler returns.
 */
package com.baijiayun.liveshow.ui.toolbox.reward.dialog;

import com.baijiayun.livecore.models.livereward.LPRechargeParamsModel;

import kotlin.jvm.functions.Function1;

// Forwards results to the fragment handler selected by type.
public final class RechargeDialogCallback implements Function1 {
   public final int type;
   public final RechargeDialogFragment fragment;

   public RechargeDialogCallback(RechargeDialogFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.type) {
         case 0:
            return RechargeDialogFragment.onAmountResult(this.fragment, (Integer) value);
         case 1:
            return RechargeDialogFragment.onAmountError(this.fragment, (Throwable) value);
         case 2:
            return RechargeDialogFragment.onRechargeParams(this.fragment, (LPRechargeParamsModel) value);
         default:
            // Every type outside 0 to 2 lands here and expects a Throwable; any other value raises
            // ClassCastException.
            return RechargeDialogFragment.onRechargeParamsError(this.fragment, (Throwable) value);
      }
   }
}
