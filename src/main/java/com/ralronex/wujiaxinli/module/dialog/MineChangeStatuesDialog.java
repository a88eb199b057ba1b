/*
 * Dialog for switching between taking orders and resting. Two tappable rows each set a pair of
 * radio buttons that the click handlers keep mutually exclusive, and the handlers report the
 * choice through the inherited listener. afterViewInit seeds the radios from the online status
 * argument.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;

public class MineChangeStatuesDialog extends BaseDialogFragment {

   public int onlineStatus;
   public View orderTakingLayout;
   public View restingLayout;
   public RadioButton orderTakingRadio;
   public RadioButton restingRadio;

   @Override
   public final int getYOffset() {
      return -100;
   }

   @Override
   public final int getGravity() {
      return Gravity.NO_GRAVITY;
   }

   @Override
   public final boolean isCancelableOnTouch() {
      // Outside taps dismiss the dialog, but the back key is disabled.
      return true;
   }

   @Override
   public final boolean isBackKeyEnabled() {
      return false;
   }

   @Override
   public final int getLayoutId() {
      return R.layout.dialog_mine_change_statues;
   }

   @Override
   public final void initView(View view) {
      orderTakingLayout = view.findViewById(R.id.cl_order_taking);
      restingLayout = view.findViewById(R.id.cl_resting);
      orderTakingRadio = view.findViewById(R.id.rb_order_taking);
      restingRadio = view.findViewById(R.id.rb_resting);
      restingLayout.setOnClickListener(new MineChangeStatuesDialog$1(this));

      orderTakingLayout.setOnClickListener(new MineChangeStatuesDialog$2(this));
   }

   @Override
   public final float getWidthRatio() {
      return 0.86f;
   }

   @Override
   public final void afterViewInit() {
      if (getArguments() != null) {
         // Bundle.getInt returns 0 for a missing key, so an absent status shows resting. A value
         // of 1 checks order taking, and any other value leaves both radios unchecked.
         onlineStatus = getArguments().getInt("param_online_statues");
         orderTakingRadio.setChecked(1 == onlineStatus);
         restingRadio.setChecked(0 == onlineStatus);
      }
   }
}
