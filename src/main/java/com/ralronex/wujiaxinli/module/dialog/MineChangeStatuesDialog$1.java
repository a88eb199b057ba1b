/*
 * Tap handler for the resting row. It checks the resting radio and unchecks the order-taking one
 * so exactly one stays selected, calls cancel on the dialog's inherited listener when one is set,
 * then tracks the click.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.view.View;

import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class MineChangeStatuesDialog$1 implements View.OnClickListener {

   public final MineChangeStatuesDialog dialog;

   public MineChangeStatuesDialog$1(MineChangeStatuesDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      //休息
      this.dialog.restingRadio.setChecked(true);
      this.dialog.orderTakingRadio.setChecked(false);
      BaseDialogFragment.ICancelAndConfirmListener listener = this.dialog.listener;
      if(listener != null) {
         listener.cancel();
      }

      CdpAutoTrackHelper.trackViewOnClick(view);
   }
}
