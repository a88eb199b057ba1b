/*
 * Listens for check changes on the fifth rating button. When the button is checked, it enables
 * submit, sets score "6" and clears the other four rating buttons, so only this one stays checked.
 */
package com.weldemex.commonlib.view.dialog;

import android.widget.CompoundButton;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class NPSClassroomTeacherDialog$5 implements CompoundButton.OnCheckedChangeListener {
    public final NPSClassroomTeacherDialog dialog;

    public NPSClassroomTeacherDialog$5(NPSClassroomTeacherDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // An uncheck does nothing beyond tracking, so the score keeps the value set by whichever
        // button was checked last.
        if (isChecked) {
            dialog.submitButton.setEnabled(true);
            dialog.score = "6";
            dialog.rating2Button.setChecked(false);
            dialog.rating3Button.setChecked(false);
            dialog.rating4Button.setChecked(false);
            dialog.rating1Button.setChecked(false);
        }
        CdpAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
