/*
 * No-op Action passed as the terminate hook of loadWelcome.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import io.reactivex.functions.Action;

class WelcomeSettingViewModel$2 implements Action {
   public WelcomeSettingViewModel$2() {
   }

   @Override
   public final void run() {
   }
}
