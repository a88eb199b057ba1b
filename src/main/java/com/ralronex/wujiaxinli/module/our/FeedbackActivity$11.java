/*
 * Subscribe hook of the OSS credential request made after picking an image; it does nothing.
 */
package com.ralronex.wujiaxinli.module.our;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class FeedbackActivity$11 implements Consumer<Disposable> {
   @Override
   public final void accept(Disposable disposable) {
   }

   public FeedbackActivity$11() {
   }
}
