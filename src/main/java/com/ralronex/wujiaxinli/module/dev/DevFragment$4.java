/*
 * Runnable whose run() raises a NullPointerException through throw null.
 */
package com.ralronex.wujiaxinli.module.dev;

class DevFragment$4 implements Runnable {
  @Override
  public final void run() {
    throw null;
  }
}
