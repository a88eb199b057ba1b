/*
 * Used as the doOnSubscribe hook in loadMessageList: when the subscription starts, its Disposable
 * is passed to the presenter's addDisposable.
 */
package com.ralronex.wujiaxinli.module.homemessage.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class MessageListPresenter$3 implements Consumer<Disposable> {
   public final MessageListPresenter presenter;

   public MessageListPresenter$3(MessageListPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Disposable disposable) {
      this.presenter.addDisposable(disposable);
   }
}
