/*
 * Termination hook of the feedback submission request; it runs and does nothing.
 */
package com.ralronex.wujiaxinli.module.our;

import io.reactivex.functions.Action;

class FeedbackActivity$4 implements Action {
   @Override
   public final void run() {
   }

   public FeedbackActivity$4() {
   }
}
