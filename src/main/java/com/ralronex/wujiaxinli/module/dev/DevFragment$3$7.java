/*
 * Listener for the common dialog from the page_video_list item. It stores the dialog as its base
 * type, and both buttons dismiss it while allowing state loss.
 */
package com.ralronex.wujiaxinli.module.dev;

import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog;

class DevFragment$3$7 implements BaseDialogFragment.ICancelAndConfirmListener {
  public final BaseDialogFragment dialog;

  public DevFragment$3$7(final CommonDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void confirm() {
    this.dialog.dismissAllowingStateLoss();
  }

  @Override
  public final void cancel() {
    this.dialog.dismissAllowingStateLoss();
  }
}
