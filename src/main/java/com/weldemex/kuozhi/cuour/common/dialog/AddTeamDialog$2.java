/*
 * Click handler for the add-team dialog's right button. It calls the dialog's listener onClick
 * only when one is set, and reports the click to the auto-track helper in both cases.
 */
package com.weldemex.kuozhi.cuour.common.dialog;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class AddTeamDialog$2 implements View.OnClickListener {
    public final AddTeamDialog dialog;

    public AddTeamDialog$2(AddTeamDialog addTeamDialog) {
        this.dialog = addTeamDialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.listener != null) {
            this.dialog.listener.onClick();
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
