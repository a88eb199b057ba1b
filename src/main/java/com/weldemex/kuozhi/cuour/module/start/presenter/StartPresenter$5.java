/*
 * Implements another RxJava Consumer that takes a subscription's Disposable.
 */
package com.weldemex.kuozhi.cuour.module.start.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class StartPresenter$5 implements Consumer<Disposable> {
   @Override
   public final void accept(Disposable disposable) {
      throw null;
   }
}
