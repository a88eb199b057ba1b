/*
 * Dismisses the sure-title dialog with state loss allowed on both confirm and cancel, so either
 * button just closes it and does nothing else.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.view.View;

import com.weldemex.commonlib.view.dialog.SureTitleDialog;

class DismissSureTitleCallBack implements SureTitleDialog.CallBack{

    @Override
    public void onSure(SureTitleDialog mSureTitleDialog, View v) {
        mSureTitleDialog.dismissAllowingStateLoss();
    }

    @Override
    public void onCancel(SureTitleDialog mSureTitleDialog, View v) {
        mSureTitleDialog.dismissAllowingStateLoss();
    }
}
