/*
 * Keeps the counter under the feedback box in step with its text, shown as the current length over
 * 400.
 */
package com.ralronex.wujiaxinli.module.our;

import android.text.Editable;
import android.text.TextWatcher;

class FeedbackActivity$2 implements TextWatcher {
   public final FeedbackActivity activity;

   public FeedbackActivity$2(FeedbackActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   @Override
   public final void afterTextChanged(Editable s) {
      // The 400 is only displayed; this watcher caps nothing, e.g. 12 typed chars show 12/400.
      this.activity.countText.setText(s.toString().length() + "/400");
   }
}
