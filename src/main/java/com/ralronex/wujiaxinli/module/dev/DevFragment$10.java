/*
 * RxJava mapping function from String; apply ignores its input and returns null.
 */
package com.ralronex.wujiaxinli.module.dev;

import io.reactivex.functions.Function;

class DevFragment$10 implements Function<String, Object> {
  DevFragment$10() {
  }

  @Override
  public final Object apply(String msg) {
    return null;
  }
}
