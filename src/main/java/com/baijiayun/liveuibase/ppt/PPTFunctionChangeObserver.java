/*
 * Forwards a LiveData change, together with the stored Function1, to one of six BasePPTFragment
 * handlers numbered 30 to 35, picked by the index given at construction.
 */
package com.baijiayun.liveuibase.ppt;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// Runs the observer lambda body selected by index.
public final class PPTFunctionChangeObserver implements Observer {
   public final int index;
   public final Function1 function;

   public PPTFunctionChangeObserver(Function1 function, int index) {
      this.index = index;
      this.function = function;
   }

   @Override
   public final void onChanged(Object obj) {
      // The handler number is the index plus 30, so index 2 calls onLiveDataChanged32. Index 5 and
      // any value outside 0 to 4 land on onLiveDataChanged35.
      switch(this.index) {
         case 0:
            BasePPTFragment.onLiveDataChanged30(obj, this.function);
            break;
         case 1:
            BasePPTFragment.onLiveDataChanged31(obj, this.function);
            break;
         case 2:
            BasePPTFragment.onLiveDataChanged32(obj, this.function);
            break;
         case 3:
            BasePPTFragment.onLiveDataChanged33(obj, this.function);
            break;
         case 4:
            BasePPTFragment.onLiveDataChanged34(obj, this.function);
            break;
         default:
            BasePPTFragment.onLiveDataChanged35(obj, this.function);
      }
   }
}
