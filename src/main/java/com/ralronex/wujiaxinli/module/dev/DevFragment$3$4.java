/*
 * Confirm and cancel listener for the status-change dialog; both callbacks do nothing on either
 * button.
 */
package com.ralronex.wujiaxinli.module.dev;

import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;

class DevFragment$3$4 implements BaseDialogFragment.ICancelAndConfirmListener {
  @Override
  public final void confirm() {
  }

  @Override
  public final void cancel() {
  }

  public DevFragment$3$4() {
  }
}
