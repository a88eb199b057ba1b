/*
 * Termination hook of the feedback-type list request; it runs and does nothing.
 */
package com.ralronex.wujiaxinli.module.our;

import io.reactivex.functions.Action;

class FeedbackActivity$10 implements Action {
   @Override
   public final void run() {
   }

   public FeedbackActivity$10() {
   }
}
