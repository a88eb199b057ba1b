/*
 * Button listener for the push-opening dialog. Confirm and cancel both dismiss the dialog with
 * dismissAllowingStateLoss, which does not throw if the host's state is already saved.
 */
package com.ralronex.wujiaxinli.module.dev;

import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.dialog.PushOpenDialog;

class DevFragment$3$5 implements BaseDialogFragment.ICancelAndConfirmListener {
  public final PushOpenDialog dialog;

  public DevFragment$3$5(final PushOpenDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void cancel() {
    this.dialog.dismissAllowingStateLoss();
  }

  @Override
  public final void confirm() {
    this.dialog.dismissAllowingStateLoss();
  }
}
