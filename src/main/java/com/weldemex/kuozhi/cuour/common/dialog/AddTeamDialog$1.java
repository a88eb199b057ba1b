/*
 * Click handler for the add-team dialog's left button. It dismisses the dialog, allowing state
 * loss, and then reports the click to the auto-track helper.
 */
package com.weldemex.kuozhi.cuour.common.dialog;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class AddTeamDialog$1 implements View.OnClickListener {
    public final AddTeamDialog dialog;

    public AddTeamDialog$1(AddTeamDialog addTeamDialog) {
        this.dialog = addTeamDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismissAllowingStateLoss();
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
