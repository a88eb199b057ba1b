/*
 * Listens for check changes on the third rating button. When the button is checked, it enables
 * submit, sets score "8" and clears the other four buttons, so a single rating stays chosen.
 */
package com.weldemex.commonlib.view.dialog;

import android.widget.CompoundButton;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class NPSClassroomTeacherDialog$3 implements CompoundButton.OnCheckedChangeListener {
    public final NPSClassroomTeacherDialog dialog;

    public NPSClassroomTeacherDialog$3(NPSClassroomTeacherDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            dialog.submitButton.setEnabled(true);
            dialog.score = "8";
            dialog.rating2Button.setChecked(false);
            dialog.rating1Button.setChecked(false);
            dialog.rating4Button.setChecked(false);
            dialog.rating5Button.setChecked(false);
        }
        // Tracking runs for both checked and unchecked events, so switching ratings produces a
        // tracking call from each button whose state changed.
        CdpAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
