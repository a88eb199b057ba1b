/*
 * Listener for the teacher recommendation dialog built by the dialog_share_teacher item. Either
 * button dismisses the dialog it was constructed with, allowing state loss so dismissal also works
 * after onSaveInstanceState.
 */
package com.ralronex.wujiaxinli.module.dev;

import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.dialog.TeacherRecommendDialog;

class DevFragment$3$6 implements BaseDialogFragment.ICancelAndConfirmListener {
  public final TeacherRecommendDialog dialog;

  public DevFragment$3$6(final TeacherRecommendDialog dialog) {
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
