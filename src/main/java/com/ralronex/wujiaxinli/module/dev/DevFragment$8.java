/*
 * RxJava observer of strings. onSubscribe ignores the disposable, while onNext, onError and
 * onComplete each end in throw null, which raises a NullPointerException.
 */
package com.ralronex.wujiaxinli.module.dev;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class DevFragment$8 implements Observer<String> {
  @Override
  public final void onSubscribe(final Disposable disposable) {
  }

  @Override
  public final void onNext(final String value) {
    throw null;
  }

  @Override
  public final void onError(final Throwable value) {
    throw null;
  }

  @Override
  public final void onComplete() {
    throw null;
  }
}
