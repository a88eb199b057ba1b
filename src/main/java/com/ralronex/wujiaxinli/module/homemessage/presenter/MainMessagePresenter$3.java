/*
 * No-op Action used as the doOnTerminate hook of the popup request in requestHomeToken.
 */
package com.ralronex.wujiaxinli.module.homemessage.presenter;

import io.reactivex.functions.Action;

class MainMessagePresenter$3 implements Action {
   public MainMessagePresenter$3() {
   }

   @Override
   public final void run() {
   }
}
