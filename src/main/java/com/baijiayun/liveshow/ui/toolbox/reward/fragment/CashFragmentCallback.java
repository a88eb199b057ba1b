/*
 * Serves as the Kotlin function callbacks of the cash fragment: type 0 passes a Unit event to the
 * fragment, and any other type passes a float amount to the static handler on the fragment's cash
 * adapter.
 */
package com.baijiayun.liveshow.ui.toolbox.reward.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Forwards results to the handler selected by type.
public final class CashFragmentCallback implements Function1 {
   public final int type;
   public final CashFragment fragment;

   public CashFragmentCallback(CashFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.type) {
         case 0:
            return CashFragment.onCashEvent(this.fragment, (Unit) value);
         default:
            {
               // Unboxing throws on null, so the amount must be a non-null Float.
               float floatValue = (Float) value;
               return CashFragment.CashAdapter.onAmountChanged(this.fragment, floatValue);
            }
      }
   }
}
