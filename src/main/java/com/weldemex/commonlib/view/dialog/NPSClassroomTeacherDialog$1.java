/*
 * Keeps the five rating buttons acting as one exclusive group: checking the first button enables
 * submit, sets the dialog's score to "10" and clears the other four buttons.
 */
package com.weldemex.commonlib.view.dialog;

import android.widget.CompoundButton;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class NPSClassroomTeacherDialog$1 implements CompoundButton.OnCheckedChangeListener {
    public final NPSClassroomTeacherDialog dialog;

    public NPSClassroomTeacherDialog$1(NPSClassroomTeacherDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            dialog.submitButton.setEnabled(true);
            dialog.score = "10";
            // If a sibling was checked, clearing it fires that sibling's listener with false,
            // which skips its branch, so the score stays "10".
            dialog.rating2Button.setChecked(false);
            dialog.rating3Button.setChecked(false);
            dialog.rating4Button.setChecked(false);
            dialog.rating5Button.setChecked(false);
        }
        CdpAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
