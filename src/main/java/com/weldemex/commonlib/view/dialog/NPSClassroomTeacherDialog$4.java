/*
 * Listens for check changes on the fourth rating button. When the button is checked, it enables
 * submit, writes score "7" to the dialog and unchecks buttons one, two, three and five.
 */
package com.weldemex.commonlib.view.dialog;

import android.widget.CompoundButton;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class NPSClassroomTeacherDialog$4 implements CompoundButton.OnCheckedChangeListener {
    public final NPSClassroomTeacherDialog dialog;

    public NPSClassroomTeacherDialog$4(NPSClassroomTeacherDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            dialog.submitButton.setEnabled(true);
            // The score read on submit is the value from the button checked last. Picking this
            // button after the first one, for example, turns "10" into "7".
            dialog.score = "7";
            dialog.rating2Button.setChecked(false);
            dialog.rating3Button.setChecked(false);
            dialog.rating1Button.setChecked(false);
            dialog.rating5Button.setChecked(false);
        }
        CdpAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
