/*
 * No-op Action passed as the terminate hook of updateWelcome.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import io.reactivex.functions.Action;

class WelcomeSettingViewModel$5 implements Action {
   public WelcomeSettingViewModel$5() {
   }

   @Override
   public final void run() {
   }
}
