/*
 * Relays four observable streams into the reward navigation fragment through one Observer class:
 * types 0 and 1 are Unit signals for closing and refreshing, type 2 carries a balance Pair and any
 * other type a loading flag.
 */
package com.baijiayun.liveshow.ui.toolbox.reward.dialog;

import androidx.lifecycle.Observer;

import kotlin.Pair;
import kotlin.Unit;

// Forwards changes to the fragment handler selected by type.
public final class RewardNavigationObserver implements Observer {
   public final int type;
   public final RewardNavigationDialogFragment fragment;

   public RewardNavigationObserver(RewardNavigationDialogFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.type) {
         case 0:
            // Unit carries no data; only the arrival of the change matters to the handler.
            RewardNavigationDialogFragment.onCloseEvent(this.fragment, (Unit) value);
            return;
         case 1:
            RewardNavigationDialogFragment.onRefreshEvent(this.fragment, (Unit) value);
            return;
         case 2:
            RewardNavigationDialogFragment.onBalanceChanged(this.fragment, (Pair) value);
            return;
         default:
            // The Boolean stays boxed, so a null value reaches the handler without throwing here.
            RewardNavigationDialogFragment.onLoadingChanged(this.fragment, (Boolean) value);
            return;
      }
   }
}
