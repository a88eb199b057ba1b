/*
 * Watches the new-password field and re-decides whether the confirm button is enabled and whether
 * each password's visibility checkbox is shown.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.media3.extractor.mkv.b;

class RevisePwdActivity$4 implements TextWatcher {

  public final RevisePwdActivity activity;

  public RevisePwdActivity$4(RevisePwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    // Same overall rule as the code watcher: a 5-character password keeps the button off even if
    // every other field qualifies, while 6 characters in both fields is enough on the password
    // side.
    if (activity.getNewPwd().length() >= 6 && activity.getConfirmPwd().length() >= 6) {
      if (activity.getMobile().length() >= 11 && b.f(activity.codeEdit) > 0) {
        activity.confirmButton.setEnabled(true);
      } else {
        activity.confirmButton.setEnabled(false);
      }
    } else {
      activity.confirmButton.setEnabled(false);
    }
    // A toggle shows only while its field has text, and the confirm toggle is refreshed here too
    // even though only the new password changed.
    if (activity.getNewPwd().length() > 0) {
      activity.newPwdToggle.setVisibility(View.VISIBLE);
    } else {
      activity.newPwdToggle.setVisibility(View.GONE);
    }

    if (activity.getConfirmPwd().length() > 0) {
      activity.confirmPwdToggle.setVisibility(View.VISIBLE);
    } else {
      activity.confirmPwdToggle.setVisibility(View.GONE);
    }
  }
}
