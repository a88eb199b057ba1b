/*
 * Payment result listener that initView installs on the CommonPayUtils singleton and onDestroy
 * clears. It only logs the result code and result info, and ignores payMethod.
 */
package com.ralronex.wujiaxinli.module.dev;

import android.util.Log;

import com.ralronex.wujiaxinli.module.pay.interfac.CommonPayListener;

class DevFragment$2 implements CommonPayListener {
  public final DevFragment fragment;

  public DevFragment$2(final DevFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onPayResult(final String payMethod, final String resultCode, final String resultInfo) {
    Log.e(this.fragment.className, "resultCode=" + resultCode + " resultInfo=" + resultInfo);
  }
}
