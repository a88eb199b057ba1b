/*
 * Confirm and cancel handler for the sign-out dialog built in MineSetActivity.initView. Either
 * button first dismisses the dialog through the activity's fragment manager. Confirming then casts
 * the activity's presenter to SignOutPresenter and calls signOut. The activity is passed to that
 * presenter as its view and implements the sign-out result methods.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.view.View;

import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.cuour.module.mainMine.presenter.SignOutPresenter;

class MineSetActivity$1 implements SureTitleDialog.CallBack {

    public final MineSetActivity activity;

    public MineSetActivity$1(MineSetActivity activity) {
        this.activity = activity;
    }

    @Override // com.weldemex.commonlib.view.dialog.SureTitleDialog.CallBack
    public void onSure(SureTitleDialog sureTitleDialog, View view) {
        sureTitleDialog.dismissByTag(activity.getSupportFragmentManager());
        ((SignOutPresenter) activity.presenter).signOut();
    }

    @Override // com.weldemex.commonlib.view.dialog.SureTitleDialog.CallBack
    public void onCancel(SureTitleDialog sureTitleDialog, View view) {
        sureTitleDialog.dismissByTag(activity.getSupportFragmentManager());
    }
}
