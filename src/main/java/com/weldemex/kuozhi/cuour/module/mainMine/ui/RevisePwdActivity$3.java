/*
 * Watches the verification code field and turns the confirm button on only when b.f on codeEdit is
 * positive, the mobile text has at least 11 characters and both password fields have at least 6.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.media3.extractor.mkv.b;

class RevisePwdActivity$3 implements TextWatcher {

  public final RevisePwdActivity activity;

  public RevisePwdActivity$3(RevisePwdActivity activity) {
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
    // Re-evaluated after every edit, so the button also switches off again as soon as any one
    // condition fails.
    if (b.f(activity.codeEdit) > 0) {
      if (activity.getMobile().length() >= 11 && activity.getNewPwd().length() >= 6 && activity.getConfirmPwd().length() >= 6) {
        activity.confirmButton.setEnabled(true);
      } else {
        activity.confirmButton.setEnabled(false);
      }
    } else {
      activity.confirmButton.setEnabled(false);
    }
  }
}
