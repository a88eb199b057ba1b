/*
 * Feeds the balance request outcome to the reward navigation fragment as a Kotlin function: type 0
 * passes an Integer balance and any other type passes the failure.
 */
package com.baijiayun.liveshow.ui.toolbox.reward.dialog;

import kotlin.jvm.functions.Function1;

// Forwards results to the fragment handler selected by type.
public final class RewardNavigationCallback implements Function1 {
   public final int type;
   public final RewardNavigationDialogFragment fragment;

   public RewardNavigationCallback(RewardNavigationDialogFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.type) {
         case 0:
            // The cast does not unbox, so a null Integer is passed on as is.
            return RewardNavigationDialogFragment.onBalanceResult(this.fragment, (Integer) value);
         default:
            return RewardNavigationDialogFragment.onBalanceError(this.fragment, (Throwable) value);
      }
   }
}
