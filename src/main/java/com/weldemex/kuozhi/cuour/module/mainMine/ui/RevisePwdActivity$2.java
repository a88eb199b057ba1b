/*
 * Does for the confirm-password field what the new-password listener does: a checked box shows the
 * characters and an unchecked box masks them. The cursor returns to the end of the text, and each
 * change is reported to the tracking helper.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.text.Editable;
import android.text.Selection;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 更新确认密码可见
 */
class RevisePwdActivity$2 implements CompoundButton.OnCheckedChangeListener {

  public final RevisePwdActivity activity;

  public RevisePwdActivity$2(RevisePwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton body, boolean isChecked) {
    if (isChecked) {
      activity.confirmPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      activity.confirmPwdEdit.postInvalidate();
      // The selection is set on the Editable only when it is not null; the masked branch below
      // calls length() without such a check.
      Editable charSequence = activity.confirmPwdEdit.getText();
      if (charSequence != null) {
        Selection.setSelection(charSequence, charSequence.length());
      }
    } else {
      activity.confirmPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
      activity.confirmPwdEdit.postInvalidate();
      activity.confirmPwdEdit.setSelection(activity.confirmPwdEdit.getText().length());
    }
    CdpAutoTrackHelper.trackViewOnClick(body);
  }
}
