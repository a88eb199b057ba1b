/*
 * Subscribes the recharge dialog fragment to observable values through one lifecycle Observer
 * class, where type 0 receives a Kotlin Pair selection and any other type receives a pay method
 * from the reward view model.
 */
package com.baijiayun.liveshow.ui.toolbox.reward.dialog;

import androidx.lifecycle.Observer;

import com.baijiayun.liveshow.ui.toolbox.reward.RewardViewModel;

import kotlin.Pair;

// Forwards changes to the fragment handler selected by type.
public final class RechargeDialogObserver implements Observer {
   public final int type;
   public final RechargeDialogFragment fragment;

   public RechargeDialogObserver(RechargeDialogFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.type) {
         case 0:
            // The Pair's element types are not checked here; the fragment handler decides how to
            // read them.
            RechargeDialogFragment.onSelectionChanged(this.fragment, (Pair) value);
            return;
         default:
            RechargeDialogFragment.onPayMethodChanged(this.fragment, (RewardViewModel.PayMethod) value);
            return;
      }
   }
}
