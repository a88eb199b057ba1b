/*
 * Runs an RxJava Consumer by handing each emitted item, with the stored Function1, to one of
 * twenty-four static handlers picked by the index set at construction. The first two indexes go to
 * BasePPTFragment and the rest to PPTViewModel. Nothing is returned or caught here, so an
 * exception thrown by a handler propagates to the caller of accept.
 */
package com.baijiayun.liveuibase.ppt;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Runs the consumer lambda body selected by index.
public final class PPTViewModelConsumer implements Consumer {
   public final int index;
   /**
    * Second argument of every handler; this class does not call it itself.
    */
   public final Function1 function;

   public PPTViewModelConsumer(Function1 function, int index) {
      this.index = index;
      this.function = function;
   }

   @Override
   public final void accept(Object obj) {
      Function1 fn = this.function;
      // Indexes 0 and 1 map to BasePPTFragment handlers with the same suffix. Indexes 2 to 22 map
      // to PPTViewModel.acceptWithFunction with a suffix two lower, so index 10 calls
      // acceptWithFunction8.
      switch(this.index) {
         case 0:
            BasePPTFragment.acceptWithFunction0(obj, fn);
            break;
         case 1:
            BasePPTFragment.acceptWithFunction1(obj, fn);
            break;
         case 2:
            PPTViewModel.acceptWithFunction0(obj, fn);
            break;
         case 3:
            PPTViewModel.acceptWithFunction1(obj, fn);
            break;
         case 4:
            PPTViewModel.acceptWithFunction2(obj, fn);
            break;
         case 5:
            PPTViewModel.acceptWithFunction3(obj, fn);
            break;
         case 6:
            PPTViewModel.acceptWithFunction4(obj, fn);
            break;
         case 7:
            PPTViewModel.acceptWithFunction5(obj, fn);
            break;
         case 8:
            PPTViewModel.acceptWithFunction6(obj, fn);
            break;
         case 9:
            PPTViewModel.acceptWithFunction7(obj, fn);
            break;
         case 10:
            PPTViewModel.acceptWithFunction8(obj, fn);
            break;
         case 11:
            PPTViewModel.acceptWithFunction9(obj, fn);
            break;
         case 12:
            PPTViewModel.acceptWithFunction10(obj, fn);
            break;
         case 13:
            PPTViewModel.acceptWithFunction11(obj, fn);
            break;
         case 14:
            PPTViewModel.acceptWithFunction12(obj, fn);
            break;
         case 15:
            PPTViewModel.acceptWithFunction13(obj, fn);
            break;
         case 16:
            PPTViewModel.acceptWithFunction14(obj, fn);
            break;
         case 17:
            PPTViewModel.acceptWithFunction15(obj, fn);
            break;
         case 18:
            PPTViewModel.acceptWithFunction16(obj, fn);
            break;
         case 19:
            PPTViewModel.acceptWithFunction17(obj, fn);
            break;
         case 20:
            PPTViewModel.acceptWithFunction18(obj, fn);
            break;
         case 21:
            PPTViewModel.acceptWithFunction19(obj, fn);
            break;
         case 22:
            PPTViewModel.acceptWithFunction20(obj, fn);
            break;
         // Index 23 and every value outside 0 to 22, negatives included, reach
         // acceptWithFunction21.
         default:
            PPTViewModel.acceptWithFunction21(obj, fn);
      }
   }
}
