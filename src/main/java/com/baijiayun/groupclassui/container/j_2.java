package com.baijiayun.groupclassui.container;

import android.content.DialogInterface;

import com.ralronex.ktfamilybc.home.layout.MainHomeConsultModuleLayout2;
import com.ralronex.qbbenefit.data.ReservedTeacherInfo;

/**
 * Confirm button of the home page's "cancel this consultation" dialog (kind 4): the dialog closes
 * and the reservation is cancelled through the consult module.
 */
public final class j_2 implements DialogInterface.OnClickListener {
    public final MainHomeConsultModuleLayout2 layout;
    public final ReservedTeacherInfo info;
    public final int kind;

    public j_2(MainHomeConsultModuleLayout2 layout, ReservedTeacherInfo info, int kind) {
        this.layout = layout;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        layout.cancelReserve(info);
    }
}
