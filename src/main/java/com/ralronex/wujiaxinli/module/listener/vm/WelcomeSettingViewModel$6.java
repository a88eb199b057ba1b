/*
 * Hands the Disposable created when updateWelcome subscribes to the view model's addDisposable,
 * registering the save request's subscription there.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class WelcomeSettingViewModel$6 implements Consumer<Disposable> {
   public final WelcomeSettingViewModel viewModel;

   public WelcomeSettingViewModel$6(WelcomeSettingViewModel model) {
      this.viewModel = model;
   }

   @Override
   public final void accept(Disposable disposable) {
      this.viewModel.addDisposable(disposable);
   }
}
