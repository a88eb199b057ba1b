/*
 * Switches the new-password field between plain and masked display when its eye checkbox changes.
 * It then puts the cursor back at the end of the text and reports the click to the tracking
 * helper.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.text.Editable;
import android.text.Selection;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 更新新密码可见
 */
class RevisePwdActivity$1 implements CompoundButton.OnCheckedChangeListener {

  /**
   * Activity whose newPwdEdit field this listener changes.
   */
  public final RevisePwdActivity activity;

  public RevisePwdActivity$1(RevisePwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton body, boolean isChecked) {
    // Checked shows the characters; unchecked masks them again.
    if (isChecked) {
      activity.newPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      activity.newPwdEdit.postInvalidate();
      Editable charSequence = activity.newPwdEdit.getText();
      // Only this branch guards against a null text before moving the cursor.
      if (charSequence != null) {
        Selection.setSelection(charSequence, charSequence.length());
      }
    } else {
      activity.newPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
      activity.newPwdEdit.postInvalidate();
      activity.newPwdEdit.setSelection(activity.newPwdEdit.getText().length());
    }
    CdpAutoTrackHelper.trackViewOnClick(body);
  }
}
