/*
 * Confirm/cancel listener for the service-price notice dialog opened from the dev item list. Each
 * button shows a toast with a fixed text. The getContext() calls discard their results, since the
 * toast helper is given no context.
 */
package com.ralronex.wujiaxinli.module.dev;

import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.commonlib.view.dialog.BaseDialogFragment;

class DevFragment$3$1 implements BaseDialogFragment.OnclickListener {
  public final DevFragment$3 itemClickListener;

  public DevFragment$3$1(final DevFragment$3 itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  @Override
  public final void onConfirm() {
    this.itemClickListener.fragment.getContext();
    ToastUtil.showToast(0, "onCancelClick");
  }

  @Override
  public final void onCancel() {
    this.itemClickListener.fragment.getContext();
    ToastUtil.showToast(0, "onSureClick");
  }
}
