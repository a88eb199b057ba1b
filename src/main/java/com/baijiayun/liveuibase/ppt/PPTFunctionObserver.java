/*
 * Forwards a LiveData change, together with the Function1 it was built with, to one of thirty
 * numbered static handlers on BasePPTFragment. The index passed at construction is final, so an
 * instance calls one handler for as long as it is registered. The value is passed on as Object
 * without a cast, so any type checking happens inside the handler.
 */
package com.baijiayun.liveuibase.ppt;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// Runs the observer lambda body selected by index.
public final class PPTFunctionObserver implements Observer {
   /**
    * Handler number; for 0 to 28 it equals the suffix of the handler called, so index 14 calls
    * onLiveDataChanged14.
    */
   public final int index;
   /**
    * Passed unchanged as the second argument of the selected handler; this class never invokes it
    * directly.
    */
   public final Function1 function;

   /**
    * The index is not validated, so a range error shows up only as the default branch being taken.
    */
   public PPTFunctionObserver(Function1 function, int index) {
      this.index = index;
      this.function = function;
   }

   @Override
   public final void onChanged(Object obj) {
      // Each case ends with break, so exactly one handler runs per change.
      switch(this.index) {
         case 0:
            BasePPTFragment.onLiveDataChanged0(obj, this.function);
            break;
         case 1:
            BasePPTFragment.onLiveDataChanged1(obj, this.function);
            break;
         case 2:
            BasePPTFragment.onLiveDataChanged2(obj, this.function);
            break;
         case 3:
            BasePPTFragment.onLiveDataChanged3(obj, this.function);
            break;
         case 4:
            BasePPTFragment.onLiveDataChanged4(obj, this.function);
            break;
         case 5:
            BasePPTFragment.onLiveDataChanged5(obj, this.function);
            break;
         case 6:
            BasePPTFragment.onLiveDataChanged6(obj, this.function);
            break;
         case 7:
            BasePPTFragment.onLiveDataChanged7(obj, this.function);
            break;
         case 8:
            BasePPTFragment.onLiveDataChanged8(obj, this.function);
            break;
         case 9:
            BasePPTFragment.onLiveDataChanged9(obj, this.function);
            break;
         case 10:
            BasePPTFragment.onLiveDataChanged10(obj, this.function);
            break;
         case 11:
            BasePPTFragment.onLiveDataChanged11(obj, this.function);
            break;
         case 12:
            BasePPTFragment.onLiveDataChanged12(obj, this.function);
            break;
         case 13:
            BasePPTFragment.onLiveDataChanged13(obj, this.function);
            break;
         case 14:
            BasePPTFragment.onLiveDataChanged14(obj, this.function);
            break;
         case 15:
            BasePPTFragment.onLiveDataChanged15(obj, this.function);
            break;
         case 16:
            BasePPTFragment.onLiveDataChanged16(obj, this.function);
            break;
         case 17:
            BasePPTFragment.onLiveDataChanged17(obj, this.function);
            break;
         case 18:
            BasePPTFragment.onLiveDataChanged18(obj, this.function);
            break;
         case 19:
            BasePPTFragment.onLiveDataChanged19(obj, this.function);
            break;
         case 20:
            BasePPTFragment.onLiveDataChanged20(obj, this.function);
            break;
         case 21:
            BasePPTFragment.onLiveDataChanged21(obj, this.function);
            break;
         case 22:
            BasePPTFragment.onLiveDataChanged22(obj, this.function);
            break;
         case 23:
            BasePPTFragment.onLiveDataChanged23(obj, this.function);
            break;
         case 24:
            BasePPTFragment.onLiveDataChanged24(obj, this.function);
            break;
         case 25:
            BasePPTFragment.onLiveDataChanged25(obj, this.function);
            break;
         case 26:
            BasePPTFragment.onLiveDataChanged26(obj, this.function);
            break;
         case 27:
            BasePPTFragment.onLiveDataChanged27(obj, this.function);
            break;
         case 28:
            BasePPTFragment.onLiveDataChanged28(obj, this.function);
            break;
         // Reached by index 29 and by any value outside 0 to 28, including negatives, so an
         // out-of-range index calls onLiveDataChanged29 rather than failing.
         default:
            BasePPTFragment.onLiveDataChanged29(obj, this.function);
      }
   }
}
