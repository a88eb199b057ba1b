/*
 * Runnable whose run() raises a NullPointerException through throw null.
 */
package com.ralronex.wujiaxinli.module.dev;

class DevFragment$5$1 implements Runnable {
  @Override
  public final void run() {
    throw null;
  }
}
