/*
 * Evaluates an RxJava filter test by delegating to one of seven static tests picked by the stored
 * index, and returns that test's boolean unchanged.
 */
package com.baijiayun.liveuibase.ppt;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

// Runs the predicate lambda body selected by index.
public final class PPTFunctionPredicate implements Predicate {
   public final int index;
   public final Function1 function;

   public PPTFunctionPredicate(Function1 function, int index) {
      this.index = index;
      this.function = function;
   }

   @Override
   public final boolean test(Object obj) {
      Function1 fn = this.function;
      // Index 0 uses BasePPTFragment, and indexes 1 to 6 use PPTViewModel with a suffix one lower,
      // so index 3 calls testWithFunction2. Any other value falls to testWithFunction5.
      switch(this.index) {
         case 0:
            return BasePPTFragment.testWithFunction0(obj, fn);
         case 1:
            return PPTViewModel.testWithFunction0(obj, fn);
         case 2:
            return PPTViewModel.testWithFunction1(obj, fn);
         case 3:
            return PPTViewModel.testWithFunction2(obj, fn);
         case 4:
            return PPTViewModel.testWithFunction3(obj, fn);
         case 5:
            return PPTViewModel.testWithFunction4(obj, fn);
         default:
            return PPTViewModel.testWithFunction5(obj, fn);
      }
   }
}
