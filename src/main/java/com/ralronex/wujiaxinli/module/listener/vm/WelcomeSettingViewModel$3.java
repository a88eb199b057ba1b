/*
 * Hands the Disposable created when loadWelcome subscribes to the view model's addDisposable,
 * registering the load request's subscription there.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class WelcomeSettingViewModel$3 implements Consumer<Disposable> {
   public final WelcomeSettingViewModel viewModel;

   public WelcomeSettingViewModel$3(WelcomeSettingViewModel model) {
      this.viewModel = model;
   }

   @Override
   public final void accept(Disposable disposable) {
      this.viewModel.addDisposable(disposable);
   }
}
