/*
 * Adapts four phone-binding dialog handlers to one Kotlin single-argument function, and the type
 * chosen at construction decides how the untyped argument is cast: type 0 carries a countdown
 * tick, type 2 a bind result, and types 1 and 3 the matching errors.
 */
package com.baijiayun.liveshow.ui.toolbox.reward.dialog;

import kotlin.jvm.functions.Function1;

// Forwards results to the dialog handler selected by type.
public final class PhoneBindDialogCallback implements Function1 {
   public final int type;
   public final PhoneBindDialog dialog;

   public PhoneBindDialogCallback(PhoneBindDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.type) {
         case 0:
            {
               // Unboxing means a null or non-Long argument throws here, before the dialog is
               // reached.
               long longValue = (Long) value;
               return PhoneBindDialog.onCountdownTick(this.dialog, longValue);
            }
         case 1:
            return PhoneBindDialog.onCountdownError(this.dialog, (Throwable) value);
         case 2:
            {
               boolean booleanValue = (Boolean) value;
               return PhoneBindDialog.onBindResult(this.dialog, booleanValue);
            }
         // Any type other than 0, 1 or 2 is treated as a bind error, so the argument must then be
         // a Throwable.
         default:
            return PhoneBindDialog.onBindError(this.dialog, (Throwable) value);
      }
   }
}
