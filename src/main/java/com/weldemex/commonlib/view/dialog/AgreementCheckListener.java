/*
 * Enables the dialog's agree text view only while the checkbox is checked, so unchecking disables
 * it again, and reports every change to the click-tracking helper.
 */
package com.weldemex.commonlib.view.dialog;

import android.widget.CompoundButton;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AgreementDialog dialog;

    public AgreementCheckListener(AgreementDialog dialog) {
        this.dialog=dialog;
    }
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dialog.agreeTextView.setEnabled(isChecked);
        CdpAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
