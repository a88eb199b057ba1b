/*
 * Delivers reward request outcomes to the reward base fragment as a Kotlin function, the type set
 * at construction choosing between a result, an update and an error.
 */
package com.baijiayun.liveshow.ui.toolbox.reward.fragment;

import com.baijiayun.livecore.models.livereward.LPRewardResultModel;

import kotlin.jvm.functions.Function1;

// Forwards results to the fragment handler selected by type.
public final class RewardBaseCallback implements Function1 {
   public final int type;
   public final RewardBaseFragment fragment;

   public RewardBaseCallback(RewardBaseFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.type) {
         case 0:
            // Types 0 and 1 take the same model class but reach different handlers, so swapping
            // them changes behaviour without any cast failure.
            return RewardBaseFragment.onRewardResult(this.fragment, (LPRewardResultModel) value);
         case 1:
            return RewardBaseFragment.onRewardUpdate(this.fragment, (LPRewardResultModel) value);
         default:
            // Types 2 and above fall here and need a Throwable.
            return RewardBaseFragment.onRewardError(this.fragment, (Throwable) value);
      }
   }
}
