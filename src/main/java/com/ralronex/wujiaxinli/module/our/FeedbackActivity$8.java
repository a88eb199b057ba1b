/*
 * Subscribe hook of the feedback submission request in onClick; it does nothing with the
 * disposable.
 */
package com.ralronex.wujiaxinli.module.our;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class FeedbackActivity$8 implements Consumer<Disposable> {
   @Override
   public final void accept(Disposable disposable) {
   }

   public FeedbackActivity$8() {
   }
}
