/*
 * Listens for check changes on the second rating button. When the button becomes checked, it
 * enables submit, stores score "9" and unchecks buttons one, three, four and five, so only one
 * rating stays selected.
 */
package com.weldemex.commonlib.view.dialog;

import android.widget.CompoundButton;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class NPSClassroomTeacherDialog$2 implements CompoundButton.OnCheckedChangeListener {
    public final NPSClassroomTeacherDialog dialog;

    public NPSClassroomTeacherDialog$2(NPSClassroomTeacherDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecked events fall through to the tracking call alone, including the ones caused when
        // a sibling clears this button.
        if (isChecked) {
            dialog.submitButton.setEnabled(true);
            dialog.score = "9";
            dialog.rating1Button.setChecked(false);
            dialog.rating3Button.setChecked(false);
            dialog.rating4Button.setChecked(false);
            dialog.rating5Button.setChecked(false);
        }
        CdpAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
