/*
 * RxJava function from String to String; apply ignores its input and returns null.
 */
package com.ralronex.wujiaxinli.module.dev;

import io.reactivex.functions.Function;

class DevFragment$9 implements Function<String, String> {
  DevFragment$9() {
  }

  @Override
  public final String apply(final String msg) {
    return null;
  }
}
