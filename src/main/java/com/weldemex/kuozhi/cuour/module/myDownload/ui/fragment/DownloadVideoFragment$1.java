/*
 * Callback for the delete confirmation dialog: confirming closes the dialog and deletes every
 * selected lesson, while cancelling only closes it.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.ui.fragment;

import android.view.View;

import com.weldemex.commonlib.view.dialog.SureTitleDialog;

class DownloadVideoFragment$1 implements SureTitleDialog.CallBack {
    public final DownloadVideoFragment fragment;

    public DownloadVideoFragment$1(DownloadVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSure(SureTitleDialog mDialog, View view) {
        mDialog.dismissByTag(fragment.getChildFragmentManager());
        // Selected ids are read when the user confirms, so selection changes made while the dialog
        // was open still count.
        fragment.deleteLessons(fragment.getSelectedLessonIds());
    }

    @Override
    public final void onCancel(SureTitleDialog mDialog, View view) {
        mDialog.dismissByTag(fragment.getChildFragmentManager());
    }
}
