/*
 * Tap handler for the order-taking row. It checks that radio and unchecks the resting one so
 * exactly one stays selected, calls confirm on the dialog's inherited listener when one is set,
 * then tracks the click.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.view.View;

import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class MineChangeStatuesDialog$2 implements View.OnClickListener {

   public final MineChangeStatuesDialog dialog;

   public MineChangeStatuesDialog$2(MineChangeStatuesDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // 接单
      this.dialog.restingRadio.setChecked(false);
      this.dialog.orderTakingRadio.setChecked(true);
      BaseDialogFragment.ICancelAndConfirmListener listener = this.dialog.listener;
      if(listener != null) {
         listener.confirm();
      }

      CdpAutoTrackHelper.trackViewOnClick(view);
   }
}
