/*
 * ObservableOnSubscribe for strings; subscribe emits nothing, as throw null raises a
 * NullPointerException.
 */
package com.ralronex.wujiaxinli.module.dev;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class DevFragment$5 implements ObservableOnSubscribe<String> {
  @Override
  public final void subscribe(final ObservableEmitter<String> emitter) {
    throw null;
  }
}
